/*
 * Shows one adviser's profile. onCreate binds the views and reads the "id" extra that
 * GuWenActivity puts on the intent. getGuwenInfo then requests the details with a sign built from
 * "adviser_id=<id>". When code is "0", the response is mapped to GuWenInfoBean and passed to
 * initGuwenInfo, which fills the photo, the texts and a tag flow layout from the first data entry.
 */
package com.lorrato.meiben.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.http.image.LoadImage;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.free.lcc.view.CircleImageView;
import com.free.lcc.view.flowlayout.FlowLayout;
import com.free.lcc.view.flowlayout.TagAdapter;
import com.free.lcc.view.flowlayout.TagFlowLayout;
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.model.GuWenInfoBean;
import com.lorrato.meiben.qiyuapi.QiYuUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***
 *顾问信息
 */
public class GuWenInfoActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tiwen)
    TextView tvTiwen;
    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_honor)
    TextView tvHonor;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    /**
     * The adviser id from the launching intent. It is used both in the signed string and as the
     * request argument.
     */
    private String id;
    /**
     * Tag texts split from the adviser's tags field; they are the data behind the flow layout
     * adapter.
     */
    private String[] tags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gu_wen_info);
        ButterKnife.bind(this);
        tvTitle.setText("天道美本首席顾问");

        initData();
    }

    private void initData() {
        try {
            id = getIntent().getStringExtra("id");
        }catch (Exception e){
            // Falls back to "0" only when reading the extra throws.
            id = "0";
            ExceptionPrintUtil.printE(e);
        }
        getGuwenInfo(id);
    }

    private void getGuwenInfo(String id) {
        // For id "5" the signed string is "adviser_id=5", matching the id sent to getGuwenInfo.
        String parms = "adviser_id=" + id;
        String sign = UrlContent.getSign(parms);
        MyApplication.meiYanInterface.getGuwenInfo(id, sign).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(String.valueOf(jsonObject.get("data")));
                    // Same rule as the list screen: "0" is success, otherwise the server's msg is
                    // shown as a toast.
                    if ("0".equals(jsonObject.get("code").toString())) {
                        GuWenInfoBean guwenBean = JSON.parseObject(String.valueOf(jsonObject), GuWenInfoBean.class);
                        initGuwenInfo(guwenBean);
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

    private void initGuwenInfo(GuWenInfoBean guwenBean) {
        // Only the first entry of data is shown. A null bean or an empty data list leaves the
        // views as the layout set them.
        if (guwenBean != null && guwenBean.data.size() != 0) {
            LoadImage.loadByUrl(100, 100, guwenBean.data.get(0).avatar, ivPhoto);
            tvName.setText(guwenBean.data.get(0).name);
            // Each "|" in honor becomes a line break, as on the list rows.
            tvHonor.setText(guwenBean.data.get(0).honor.replace("|", "\n"));
            tvDescription.setText(guwenBean.data.get(0).description);
            // split takes a regex, so the pipe is escaped. "a|b|c" gives three tags, and each one
            // becomes its own inflated text view.
            tags = guwenBean.data.get(0).tags.split("\\|");
            final LayoutInflater mInflater = LayoutInflater.from(GuWenInfoActivity.this);
            flowlayout.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    // The flow layout is passed as parent only for layout params. attachToRoot is
                    // false, so the view is returned to the adapter rather than added here.
                    TextView tv = (TextView) mInflater.inflate(R.layout.item_flow_text,
                            flowlayout, false);
                    tv.setText(tag);
                    return tv;
                }
            });

        }
    }


    @OnClick({R.id.iv_back, R.id.tv_tiwen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tiwen:
                // Passes different strings from the list screen's ask button.
                QiYuUtils.Start(getApplicationContext(), "首席顾问介绍", "首席顾问介绍", "");
                break;
        }
    }
}
