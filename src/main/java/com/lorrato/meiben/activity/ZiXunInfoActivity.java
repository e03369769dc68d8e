/*
 * Shows one article, selected by the "article_id" extra, and lets the user follow or unfollow it
 * with a checkbox. On creation it requests the article details and a banner list through Retrofit
 * and fills the text, image and banner views from the replies. The checkbox listener, oldChecked
 * and the shared callback work together: the listener records the previous state and sends an add
 * or cancel request, and the callback restores that state when the request fails or is rejected.
 * The callback must exist before any follow request, so initView runs before initData. When the
 * activity is destroyed with the box unchecked, it posts a RefreshFocusEvent.
 */
package com.lorrato.meiben.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.http.image.LoadImage;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.free.lcc.utils.HtmlUtil;
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.event.RefreshFocusEvent;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.model.Adbean;
import com.lorrato.meiben.model.ChannelInfoBean;
import com.lorrato.meiben.qiyuapi.QiYuUtils;

import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZiXunInfoActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tiwen)
    TextView tvTiwen;
    @BindView(R.id.tv_zixun_title)
    TextView tvZixunTitle;
    @BindView(R.id.ll_zixun)
    LinearLayout llZixun;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.cb_guanzhu)
    CheckBox cbGuanzhu;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    /**
     * A single callback shared by the add-focus and cancel-focus requests.
     */
    private Callback<ResponseBody> callback;
    private String article_id;
    private String article_name;
    private List<Adbean.DataEntity> adlist;
    /**
     * The checkbox state before the user's latest toggle; it is restored when the server rejects
     * the change or the request fails.
     */
    private boolean oldChecked;
    /**
     * Kept so the callbacks can detach it while restoring the box and attach it again afterwards.
     */
    private CompoundButton.OnCheckedChangeListener focusListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_xun_info);
        //绑定框架
        ButterKnife.bind(this);
        try {
            article_id = getIntent().getStringExtra("article_id");
            article_name = getIntent().getStringExtra("article_name");
        } catch (Exception e) {
            ExceptionPrintUtil.printE(e);
        }
        // initView must run first so that callback is set before any follow request can be sent.
        initView();
        initData();
    }

    private void initView() {
        callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("data").toString());
                    // Code "0" means success: the server's data text is shown and the box keeps
                    // its new state.
                    if ("0".equals(jsonObject.get("code").toString())) {
                        ToastUtils.showShort(jsonObject.get("data").toString());
                    } else {
                        ToastUtils.showShort(jsonObject.get("data").toString());
                        // The listener is detached while restoring, so setChecked does not send
                        // another request. For example, the user checks the box, oldChecked
                        // becomes false, the server returns a non-zero code, and the box quietly
                        // goes back to unchecked.
                        cbGuanzhu.setOnCheckedChangeListener(null);
                        cbGuanzhu.setChecked(oldChecked);
                        cbGuanzhu.setOnCheckedChangeListener(focusListener);
                    }
                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure reverts the box the same way, after a no-network toast.
                ToastUtils.showShort(R.string.no_network);
                cbGuanzhu.setOnCheckedChangeListener(null);
                cbGuanzhu.setChecked(oldChecked);
                cbGuanzhu.setOnCheckedChangeListener(focusListener);
            }
        };
    }


    private void initData() {
        getChannelInfo(article_id);
        getAd();
    }

    private void getChannelInfo(String article_id) {
        // The sign is built from the same "article_id=…" text as the parameter sent with it.
        String sign = UrlContent.getSign("article_id=" + article_id);
        MyApplication.meiYanInterface.getChannelInfo(article_id, sign).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.toString());
                    if ("0".equals(jsonObject.get("code").toString())) {
                        // The whole reply is parsed again into ChannelInfoBean; only the first
                        // entry of data is displayed.
                        ChannelInfoBean channelInfoBean = JSON.parseObject(String.valueOf(jsonObject), ChannelInfoBean.class);
                        initChannelInfo(channelInfoBean.data);
                    } else {
                        ToastUtils.showShort(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    private void getAd() {
        // The signed string must match the hard-coded "1" and "9" passed to getAdList.
        String sign = UrlContent.getSign("module_id=1&position_id=9");
        MyApplication.meiYanInterface.getAdList("1", "9", sign).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("data").toString());
                    if ("0".equals(jsonObject.get("code").toString())) {
                        Adbean adbean = JSON.parseObject(String.valueOf(jsonObject), Adbean.class);
                        adlist = adbean.data;
                        initBanner(convenientBanner, adlist);
                    } else {
                        ToastUtils.showShort(jsonObject.get("data").toString());
                    }
                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ExceptionPrintUtil.printE(t);
            }
        });
    }

    private void initBanner(ConvenientBanner convenientBanner, List<Adbean.DataEntity> list) {
        convenientBanner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, list)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // Automatic paging every 5000 ms starts only with two or more ads; a single ad or an empty
        // list stays still.
        if (list.size() > 1) {
            convenientBanner.startTurning(5000);
        }
    }

    private void initChannelInfo(List<ChannelInfoBean.DataEntity> list) {
        // An empty list throws here, and the exception is caught and logged by the onResponse
        // catch in getChannelInfo.
        ChannelInfoBean.DataEntity item = list.get(0);
        tvZixunTitle.setText(item.subject);
        tvContent1.setText(item.summary);
        tvMark.setText(item.channel_name);
        // Inline styles are stripped, then the HTML is parsed and flattened to plain text by
        // toString, which drops any formatting.
        tvContent2.setText(Html.fromHtml(HtmlUtil.delHTMLstyle(item.content)).toString());
        // A blank or whitespace-only thumbnail path hides the image view instead of loading it.
        if (!"".equals(item.thumb_img.trim())) {
            LoadImage.loadByUrl(item.thumb_img, ivContent);
            ivContent.setVisibility(View.VISIBLE);
        } else {
            ivContent.setVisibility(View.GONE);
        }
        // The server's state ("1" means followed) is set before the listener is attached, so
        // loading it sends no request.
        cbGuanzhu.setChecked("1".equals(item.is_focus));
        cbGuanzhu.setEnabled(true);
        cbGuanzhu.setOnCheckedChangeListener(focusListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener fires only on a change, so the previous state is always the
                // opposite of isChecked.
                oldChecked = !isChecked;
                FocusZiXun(article_id, isChecked);
            }
        });

    }

    private void FocusZiXun(String article_id, boolean focus) {
        // Without a login, no request is made: the box is set back to oldChecked and a login
        // prompt is shown.
        if (!MyApplication.isLogin) {
            cbGuanzhu.setChecked(oldChecked);
            ToastUtils.showShort("请登录");
            return;
        }
        String sign = UrlContent.getSign("article_id=" + article_id);
        // true sends an add-focus request and false a cancel-focus request, both handled by the
        // shared callback.
        if (focus) {
            MyApplication.meiYanInterface.addFocusZiXun(article_id,sign).enqueue(callback);
        } else {
            MyApplication.meiYanInterface.cancelFocusZiXun(article_id, sign).enqueue(callback);
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_zixun, R.id.tv_tiwen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_zixun:
                // The article area and the ask button call QiYuUtils.Start with identical
                // arguments.
                QiYuUtils.Start(getApplicationContext(), "资讯详情", "资讯详情", "");
                break;
            case R.id.tv_tiwen:
                QiYuUtils.Start(getApplicationContext(), "资讯详情", "资讯详情", "");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is posted whenever the box ends unchecked, even if the user never touched it,
        // so subscribers can refresh by this article id.
        if (!cbGuanzhu.isChecked()) {
            EventBus.getDefault().post(new RefreshFocusEvent(article_id));
        }
    }

    /**
     * Banner page holder: createView builds an image view that shows a looping loading animation,
     * and UpdateUI loads the ad's big_img into it.
     */
    public class LocalImageHolderView implements com.bigkoo.convenientbanner.holder.Holder<Adbean.DataEntity> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setBackgroundResource(R.drawable.anim_image_loading);
            // The cast requires anim_image_loading to be an AnimationDrawable; any other drawable
            // type throws ClassCastException.
            AnimationDrawable ad = (AnimationDrawable) imageView.getBackground();
            ad.start();
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, final Adbean.DataEntity data) {
            com.free.lcc.http.image.LoadImage.loadByUrl(data.big_img, imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every ad tap opens the same QiYu session, whatever the position or the ad
                    // data.
                    QiYuUtils.Start(getApplicationContext(), "咨询详情", "广告", "");
                }
            });
        }
    }
}
