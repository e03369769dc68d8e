/*
 * Builds the home tab screen: on view creation it fills the offer and major carousels from local
 * static lists, then fires asynchronous Retrofit requests for banner ads, text ads, advisers,
 * majors and channels, each parsed with fastjson and pushed into views when the reply carries code
 * "0". The ranking strip is built from RankData; its first item selects itself, which creates a
 * fresh rankCallback and requests that ranking, so the school slots fill later. Clicks go through
 * one ButterKnife handler that either posts SetTabSelectionEvent on EventBus, starts an activity
 * with extras, or calls QiYuUtils.Start. Static fields schoolType, isMajor and fragmentMap are
 * shared across instances.
 */
package com.lorrato.meiben.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.baselibrary.adapter.recyclerview.CommonAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.MultiItemTypeAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.base.ViewHolder;
import com.free.lcc.http.image.LoadImage;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.free.lcc.view.CircleImageView;
import com.free.lcc.view.CustomViewPager;
import com.free.lcc.view.MarqueeView;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.lorrato.meiben.MainActivity;
import com.lorrato.meiben.R;
import com.lorrato.meiben.activity.AnLiInfoActivity;
import com.lorrato.meiben.activity.AnLiListActivity;
import com.lorrato.meiben.activity.CategoryInfoActivity;
import com.lorrato.meiben.activity.F1Activity;
import com.lorrato.meiben.activity.GuWenActivity;
import com.lorrato.meiben.activity.GuWenInfoActivity;
import com.lorrato.meiben.activity.SchoolInfoActivity;
import com.lorrato.meiben.adapter.HomeChanneViewPagerAdapter;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.event.SchoolListRankEvent;
import com.lorrato.meiben.event.SetTabSelectionEvent;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.main.information.HomeChannelFragment;
import com.lorrato.meiben.model.Adbean;
import com.lorrato.meiben.model.AnLiListBean;
import com.lorrato.meiben.model.ChanneBean;
import com.lorrato.meiben.model.GuWenListBean;
import com.lorrato.meiben.model.HomeMajorData;
import com.lorrato.meiben.model.MajorBean;
import com.lorrato.meiben.model.OfferData;
import com.lorrato.meiben.model.RankData;
import com.lorrato.meiben.model.SchoolRankBean;
import com.lorrato.meiben.qiyuapi.QiYuUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment for the home tab; every bound view below is only valid between ButterKnife.bind in
 * onCreateView and the destruction of that view.
 */
public class HomeTabFragment extends Fragment {

    @BindView(R.id.ll_xuanxiao)
    LinearLayout llXuanxiao;
    @BindView(R.id.ll_yuyue)
    LinearLayout llYuyue;
    @BindView(R.id.ll_xuexi)
    LinearLayout llXuexi;
    @BindView(R.id.ll_tiwen)
    LinearLayout llTiwen;
    @BindView(R.id.ll_guwen)
    LinearLayout llGuwen;
    @BindView(R.id.ll_dangan)
    LinearLayout llDangan;
    @BindView(R.id.rl_fast_find)
    RelativeLayout rlFastFind;
    @BindView(R.id.rl_find_guwen)
    RelativeLayout rlFindGuwen;
    @BindView(R.id.tv_fast_find)
    TextView tvFastFind;
    @BindView(R.id.tv_fast_find_1)
    TextView tvFastFind1;
    @BindView(R.id.tv_find_guwen)
    TextView tvFindGuwen;
    @BindView(R.id.tv_find_guwen_1)
    TextView tvFindGuwen1;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_magor)
    TextView tvMagor;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_example)
    TextView tvExample;
    @BindView(R.id.tv_adviser)
    TextView tvAdviser;
    @BindView(R.id.tv_vise)
    TextView tvVise;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.rcl_major)
    RecyclerView rclMajor;
    @BindView(R.id.rcl_offer)
    RecyclerView rclOffer;
    @BindView(R.id.rcl_guwen)
    RecyclerView rclGuwen;
    @BindView(R.id.bt_more)
    Button btMore;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.bt_my_quiz)
    Button btMyQuiz;
    /**
     * Nine icon, name and container slots form the school ranking grid; initRankSchoolData fills
     * at most the first eight from the ranking reply.
     */
    @BindView(R.id.iv_school_icon1)
    CircleImageView ivSchoolIcon1;
    @BindView(R.id.iv_school_icon2)
    CircleImageView ivSchoolIcon2;
    @BindView(R.id.iv_school_icon3)
    CircleImageView ivSchoolIcon3;
    @BindView(R.id.iv_school_icon4)
    CircleImageView ivSchoolIcon4;
    @BindView(R.id.iv_school_icon5)
    CircleImageView ivSchoolIcon5;
    @BindView(R.id.iv_school_icon6)
    ImageView ivSchoolIcon6;
    @BindView(R.id.iv_school_icon7)
    CircleImageView ivSchoolIcon7;
    @BindView(R.id.iv_school_icon8)
    ImageView ivSchoolIcon8;
    @BindView(R.id.iv_school_icon9)
    ImageView ivSchoolIcon9;
    @BindView(R.id.tv_school_name1)
    TextView tvSchoolName1;
    @BindView(R.id.tv_school_name2)
    TextView tvSchoolName2;
    @BindView(R.id.tv_school_name3)
    TextView tvSchoolName3;
    @BindView(R.id.tv_school_name4)
    TextView tvSchoolName4;
    @BindView(R.id.tv_school_name5)
    TextView tvSchoolName5;
    @BindView(R.id.tv_school_name6)
    TextView tvSchoolName6;
    @BindView(R.id.tv_school_name7)
    TextView tvSchoolName7;
    @BindView(R.id.tv_school_name8)
    TextView tvSchoolName8;
    @BindView(R.id.tv_school_name9)
    TextView tvSchoolName9;
    /**
     * rl1 to rl8 carry a SchoolRankBean.DataEntity tag once a ranking arrives, which the click
     * handler reads; rl9 instead carries the current ranking type string set by getSchoolRank.
     */
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.rl_6)
    RelativeLayout rl6;
    @BindView(R.id.rl_7)
    RelativeLayout rl7;
    @BindView(R.id.rl_8)
    RelativeLayout rl8;
    @BindView(R.id.rl_9)
    RelativeLayout rl9;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.ad_textview)
    MarqueeView adTextview;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Latest banner ad list from getAd, also handed to the banner as its page data.
     */
    private List<Adbean.DataEntity> adlist;
    /**
     * Titles of the text ads, in reply order, fed to the marquee.
     */
    private List<String> adTextlist;
    private CommonAdapter majorAdapter;

    private CommonAdapter offerAdapter;
    private CommonAdapter guwenAdapter;
    /**
     * Ranking tab item that is currently highlighted; null until the first item auto-selects in
     * getMenuItem, and used to restore the old item's look on the next selection.
     */
    private View slectView;
    /**
     * Schools of the most recently accepted ranking reply.
     */
    private List<SchoolRankBean.DataEntity> rankList;
    /**
     * Majors from the getMajor reply; the major carousel is built from HomeMajorData.getList
     * rather than from this list.
     */
    private List<MajorBean.DataEntity> majorList;
    /**
     * Replaced by getSchoolRankCallback on each tab selection; a reply is handled only if its
     * callback object is still the one held here.
     */
    private Callback<ResponseBody> rankCallback;
    /**
     * Static, so the last requested ranking type survives this instance; an empty string means the
     * Forbes branch in getSchoolRank.
     */
    public static String schoolType = "1";
    /**
     * Static flag set to true by the major entries before the tab switch; nothing in this class
     * sets it back to false.
     */
    public static boolean isMajor;
    /**
     * Static map from a string key to channel fragments, shared by every instance and kept for the
     * life of the process.
     */
    public static Map<String, HomeChannelFragment> fragmentMap = new HashMap<>();
    /**
     * Container that initRank fills with one inflated item per RankData.
     */
    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    @BindView(R.id.ll_major)
    LinearLayout llMajor;
    @BindView(R.id.ll_rank)
    LinearLayout llRank;
    @BindView(R.id.ll_xiangmu)
    LinearLayout llXiangmu;
    /**
     * Channel tabs and pager are linked by initChannePage once the channel list arrives.
     */
    @BindView(R.id.tabl_1)
    TabLayout tabl1;
    @BindView(R.id.view_pager)
    CustomViewPager viewPager;
    @BindView(R.id.iv_bg1)

    ImageView ivBg1;
    @BindView(R.id.iv_bg2)
    ImageView ivBg2;
    @BindView(R.id.iv_bg3)

    ImageView ivBg3;
    @BindView(R.id.iv_bg4)
    ImageView ivBg4;
    @BindView(R.id.iv_bg5)

    ImageView ivBg5;
    @BindView(R.id.iv_bg6)
    ImageView ivBg6;
    @BindView(R.id.iv_bg7)

    ImageView ivBg7;
    @BindView(R.id.iv_bg8)
    ImageView ivBg8;
    @BindView(R.id.iv_bg9)

    ImageView ivBg9;
    /**
     * Rebuilt on every successful channel reply, each time with the new list.
     */
    HomeChanneViewPagerAdapter channeViewPagerAdapter;
    /**
     * Reused by goSchoolInfo; each call replaces it with a new Intent.
     */
    Intent intent;
    /**
     * Reused by goAnLiInfo; each call replaces it with a new Intent.
     */
    Intent anLiIntent;
    @BindView(R.id.home_icon_1)
    ImageView homeIcon1;
    @BindView(R.id.home_icon_2)
    ImageView homeIcon2;

    /**
     * Empty public constructor lets the framework recreate the fragment; all setup happens in the
     * view callbacks.
     */
    public HomeTabFragment() {
    }

    /**
     * No arguments are read; the screen's data comes from static lists and network calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_tab_home, container, false);
        // Binding here makes every @BindView field usable by onViewCreated, which runs next.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The init calls that take local data run synchronously, while each get call only enqueues
        // a request, so their replies fill the views later and in any order.
        super.onViewCreated(view, savedInstanceState);
        // INVISIBLE rather than GONE keeps the back icon's space, so the title stays where it sits
        // on other screens.
        ivBack.setVisibility(View.INVISIBLE);
        tvTitle.setText("美国本科");
        // Offers and major cards come from fixed local lists, so they show before any network
        // reply.
        initOffer(OfferData.getList());
        getAd();
        getTextAd();
        getGuwen();
        getMajor();
        initMagor(HomeMajorData.getList());
        // Adding the ranking tabs also auto-selects the first one, which sends the first school
        // ranking request.
        initRank();
        getChannelList();
    }

    /**
     * Requests position 6 ads for the banner; the signed query string must carry the same values
     * as the call parameters.
     */
    private void getAd() {

        String sign = UrlContent.getSign("module_id=1&position_id=6");
        //请求app广告列表
        Call<ResponseBody> call = MyApplication.meiYanInterface.getAdList("1", "6", sign);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    // For a non-success HTTP status body() is null; the resulting exception falls
                    // into the catch below and is only logged, leaving the banner empty.
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("data").toString());
                    // Only code "0" counts as success; any other code shows the reply's data field
                    // as a toast.
                    if ("0".equals(jsonObject.get("code").toString())) {
                        // The parsed object is turned back into a string by concatenation so
                        // fastjson can bind it to the Adbean class.
                        Adbean adbean = JSON.parseObject(jsonObject + "", Adbean.class);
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
                // Network failures are only logged; no retry, and the banner keeps whatever pages
                // it had.
                ExceptionPrintUtil.printE(t);

            }
        });

    }

    /**
     * Same request as getAd but for position 10, whose titles drive the scrolling text line
     * instead of the banner.
     */
    private void getTextAd() {

        String sign = UrlContent.getSign("module_id=1&position_id=10");
        //请求app广告列表
        Call<ResponseBody> call = MyApplication.meiYanInterface.getAdList("1", "10", sign);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("data").toString());
                    if ("0".equals(jsonObject.get("code").toString())) {
                        Adbean adbean = JSON.parseObject(jsonObject + "", Adbean.class);
                        // Runs inside the try, so a null data list makes the loop in initTextAD
                        // throw and the exception is only logged.
                        initTextAD(adbean.data);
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

    /**
     * Builds a fresh title list each call, so a second reply replaces rather than appends; every
     * marquee item opens the same QiYuUtils.Start session whatever its position.
     */
    private void initTextAD(List<Adbean.DataEntity> data) {

        adTextlist = new ArrayList<>();
        for (Adbean.DataEntity datum : data) {
            adTextlist.add(datum.title);
        }
        adTextview.startWithList(adTextlist);
        adTextview.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                QiYuUtils.Start(getContext(), "首页", "详情", "");
            }
        });
    }

    /**
     * The holder creator makes one LocalImageHolderView per page; the two-image indicator switches
     * between its normal and selected drawables as pages change.
     */
    private void initBanner(ConvenientBanner convenientBanner, final List<Adbean.DataEntity> adlist) {

        //设置图片集合
        convenientBanner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, adlist)
                //设置指示器的图片
                .setPageIndicator(new int[]{R.mipmap.icon_nor, R.mipmap.icon_sel})
                //设置指示器的对齐方式
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        //设置自动切换
        convenientBanner.startTurning(5000);


    }

    /**
     * Inner, not static, so each page's click handler can use the fragment's getContext and
     * startActivity.
     */
    public class LocalImageHolderView implements Holder<Adbean.DataEntity> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // FIT_XY stretches the ad image to the page size, ignoring its aspect ratio.
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The loading animation is the background, so it plays behind the ImageView until the
            // loaded image is drawn over it as content.
            imageView.setBackgroundResource(R.drawable.anim_image_loading);
            AnimationDrawable ad = (AnimationDrawable) imageView.getBackground();
            ad.start();
            return imageView;
        }

        /**
         * The action on click depends only on the page position, not on the ad data: page 0 posts
         * a tab switch, page 1 opens a QiYuUtils.Start session, page 2 opens the case detail with
         * a fixed id, and pages 3 and beyond do nothing.
         */
        @Override
        public void UpdateUI(Context context, final int position, final Adbean.DataEntity data) {
            LoadImage.loadByUrl(data.big_img, imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Intent is built on every click but only started for page 2.
                    Intent intent = new Intent(getContext(), AnLiInfoActivity.class);
                    switch (position) {
                        case 0:
                            EventBus.getDefault().post(new SetTabSelectionEvent(2));
                            break;
                        case 1:
                            QiYuUtils.Start(getContext(), "ad", "ad", "");
                            break;
                        case 2:
                            AnLiListBean.DataEntity offer = new AnLiListBean.DataEntity();
                            offer.id = "1991";
                            intent.putExtra("offer", offer);
                            startActivity(intent);

                            break;
                    }
                }
            });

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Every id listed here must also have a case below; an id with no case falls to default and
     * the click does nothing.
     */
    @OnClick({R.id.bt_more, R.id.bt_my_quiz, R.id.ll_major, R.id.ll_rank, R.id.tv_magor, R.id.tv_rank, R.id.tv_school,
            R.id.tv_example, R.id.tv_adviser, R.id.tv_vise, R.id.tv_charge, R.id.ll_dangan, R.id.ll_guwen,
            R.id.ll_tiwen, R.id.tv_score, R.id.tv_time, R.id.ll_xuexi, R.id.ll_yuyue, R.id.ll_xuanxiao,
            R.id.ll_xiangmu, R.id.rl_fast_find, R.id.rl_find_guwen, R.id.rl_1, R.id.rl_2, R.id.rl_3,
            R.id.rl_4, R.id.rl_5, R.id.rl_6, R.id.rl_7, R.id.rl_8, R.id.rl_9
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The integer in each SetTabSelectionEvent is the tab index the subscriber switches
            // to; several entries here lead to the same index.
            case R.id.bt_more:
                QiYuUtils.Start(getContext(), "首页", "详情", "");
                break;
            case R.id.bt_my_quiz:
                QiYuUtils.Start(getContext(), "首页", "我要提问", "");
                break;
            case R.id.ll_major:
                //切换到美本
                EventBus.getDefault().post(new SetTabSelectionEvent(2));
                isMajor = true;
                break;
            case R.id.ll_rank:
                //切换学校
                EventBus.getDefault().post(new SetTabSelectionEvent(2));
                break;

            case R.id.tv_magor:
                //切换到美本
                EventBus.getDefault().post(new SetTabSelectionEvent(2));
                isMajor = true;
                break;
            case R.id.tv_rank:
                EventBus.getDefault().post(new SetTabSelectionEvent(2));
                break;
            case R.id.tv_school:
                //切换学校
                EventBus.getDefault().post(new SetTabSelectionEvent(2));
                break;
            case R.id.tv_example:
                startActivity(new Intent(getContext(), AnLiListActivity.class));
                break;
            case R.id.tv_adviser:
                startActivity(new Intent(getActivity(), GuWenActivity.class));
                break;
            case R.id.tv_vise:
                QiYuUtils.Start(getContext(), "首页", "办签证", "");
                break;
            case R.id.tv_charge:
                QiYuUtils.Start(getContext(), "首页", "算费用", "");
                break;
            case R.id.ll_dangan:
                EventBus.getDefault().post(new SetTabSelectionEvent(4));
                break;
            case R.id.ll_guwen:
                startActivity(new Intent(getActivity(), GuWenActivity.class));
                break;
            case R.id.ll_tiwen:
                EventBus.getDefault().post(new SetTabSelectionEvent(1));
                break;
            case R.id.tv_score:
                EventBus.getDefault().post(new SetTabSelectionEvent(1));
                break;
            case R.id.tv_time:
                startActivity(new Intent(getContext(), AnLiListActivity.class));
                break;
            case R.id.ll_xuexi:
                EventBus.getDefault().post(new SetTabSelectionEvent(1));
                break;
            case R.id.ll_yuyue:
                // The two entries open the same F1Activity and differ only in the tid extra, "3"
                // here and "4" below.
                Intent yuyueIntent = new Intent(getActivity(), F1Activity.class);
                yuyueIntent.putExtra("tid", "3");
                startActivity(yuyueIntent);
                break;

            case R.id.ll_xiangmu:
                QiYuUtils.Start(getContext(), "首页", "定制专属留学档案", "");
                break;
            case R.id.ll_xuanxiao:
                Intent xuanxiaoIntent = new Intent(getActivity(), F1Activity.class);
                xuanxiaoIntent.putExtra("tid", "4");
                startActivity(xuanxiaoIntent);
                break;
            case R.id.rl_fast_find:
                QiYuUtils.Start(getContext(), "首页", "快速咨询", "");
                break;
            case R.id.rl_find_guwen:
                //找顾问
                startActivity(new Intent(getActivity(), GuWenActivity.class));
                break;

            case R.id.rl_1:
            case R.id.rl_2:
            case R.id.rl_3:
            case R.id.rl_4:
            case R.id.rl_5:
            case R.id.rl_6:
            case R.id.rl_7:
            case R.id.rl_8:
                // Shared handler for the first eight school slots: the tag is null until a ranking
                // reply arrives, so data.id then throws and the click is only logged.
                try {
                    SchoolRankBean.DataEntity data = (SchoolRankBean.DataEntity) view.getTag();
                    goSchoolInfo(data.id, data.school_name);
                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }

                break;
            // Switches tab and passes the current ranking type; the tag is set by getSchoolRank,
            // which runs during onViewCreated when at least one RankData item exists and the first
            // one auto-selects.
            case R.id.rl_9:
                EventBus.getDefault().post(new SetTabSelectionEvent(2));
                EventBus.getDefault().post(new SchoolListRankEvent(rl9.getTag().toString()));
                break;
            default:
                break;
        }
    }

    /**
     * Opens the school detail screen keyed by the school_id and school_name extras.
     */
    private void goSchoolInfo(String school_id, String school_name) {
        intent = new Intent(getContext(), SchoolInfoActivity.class);
        intent.putExtra("school_id", school_id);
        intent.putExtra("school_name", school_name);
        startActivity(intent);
    }

    /**
     * Copies the local OfferData fields into an AnLiListBean.DataEntity so the detail screen gets
     * the same "offer" extra type the banner's third page sends.
     */
    private void goAnLiInfo(OfferData offerData) {
        AnLiListBean.DataEntity dataEntity = new AnLiListBean.DataEntity();
        dataEntity.id = offerData.id;
        dataEntity.name = offerData.offerName;
        dataEntity.school_name = offerData.schoolName;
        dataEntity.school_rank = offerData.rankNum;
        dataEntity.major = offerData.majorName;
        anLiIntent = new Intent(getActivity(), AnLiInfoActivity.class);
        anLiIntent.putExtra("offer", dataEntity);
        startActivity(anLiIntent);
    }

    /**
     * 初始化offerHistory
     */
    private void initOffer(List<OfferData> offerList) {
        // Each row shows the offer name plus labelled school, rank and major lines; the adapter
        // keeps the given list as its data.
        offerAdapter = new CommonAdapter<OfferData>(getContext(), R.layout.item_rcl_offer_new, offerList) {

            @Override
            protected void convert(ViewHolder holder, OfferData offer, int position) {
                holder.setText(R.id.tv_offer_name, offer.offerName);
                holder.setText(R.id.tv_school_name, "录取学校：" + offer.schoolName);
                holder.setText(R.id.tv_rank_num, "院校排名：" + offer.rankNum);
                holder.setText(R.id.tv_major_name, "录取专业：" + offer.majorName);

            }
        };
        // A one-span grid in horizontal orientation lays the offers out as a single scrolling row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rclOffer.setLayoutManager(layoutManager);
        rclOffer.addItemDecoration(new RecyclerView.ItemDecoration() {
                                       @Override
                                       public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                           // Adds 20 raw pixels of left spacing before every item,
                                           // the first included.
                                           outRect.set(20, 0, 0, 0);
                                       }
                                   }
        );

        // Every offer opens the same QiYuUtils.Start session whatever its position; returning
        // false from the long click leaves that event unconsumed.
        offerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                QiYuUtils.Start(getContext(), "首页", "案例库", "");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        rclOffer.setAdapter(offerAdapter);
    }

    /**
     * 获取顾问信息
     */
    private void getGuwen() {
        // Only the first page of advisers is requested; the signed string matches the single page
        // parameter.
        Call<ResponseBody> call;
        String sign = UrlContent.getSign("page=1");
        call = MyApplication.meiYanInterface.getGuwenList("1", sign);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("code").toString());
                    if ("0".equals(jsonObject.get("code").toString())) {
                        GuWenListBean guwenBean = JSON.parseObject(jsonObject + "", GuWenListBean.class);
                        // The field and the adapter then hold the same list, which the item click
                        // handler also indexes.
                        guwenList = guwenBean.data;
                        initGuwen(guwenList);
                    } else {
                        // Errors here read the msg field, unlike the ad and channel calls, which
                        // toast the data field.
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

    /**
     * Advisers from the last successful getGuwen reply.
     */
    List<GuWenListBean.DataEntity> guwenList;

    /**
     * The parameter hides the field of the same name; both refer to the list just received.
     */
    private void initGuwen(final List<GuWenListBean.DataEntity> guwenList) {
        guwenAdapter = new CommonAdapter<GuWenListBean.DataEntity>(getContext(), R.layout.item_rcl_guwen_new, guwenList) {

            @Override
            protected void convert(ViewHolder holder, GuWenListBean.DataEntity guwen, int position) {
                holder.setText(R.id.tv_guwen_name, guwen.name);
                holder.setText(R.id.tv_school_name, guwen.title);
                LoadImage.loadByUrl(guwen.avatar, (ImageView) holder.getView(R.id.profile_image));
            }

            @Override
            public int getItemCount() {
                // Caps the list at four rows: ten advisers show four, two advisers show two.
                return super.getItemCount() < 4 ? super.getItemCount() : 4;
            }
        };

        // A one-span vertical grid behaves as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rclGuwen.setLayoutManager(layoutManager);
        rclGuwen.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // One pixel of bottom spacing gives each row a thin gap acting as a divider.
                outRect.set(0, 0, 0, 1);
            }
        });
        // One Intent is shared by all clicks; putExtra overwrites "id" each time, so the latest
        // tapped adviser's id is sent.
        final Intent intent = new Intent(getActivity(), GuWenInfoActivity.class);
        guwenAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The four-row cap only trims the tail, so an adapter position still indexes the
                // same entry of guwenList.
                intent.putExtra("id", guwenList.get(position).id);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        rclGuwen.setAdapter(guwenAdapter);
        // Fixed size skips relayouts when the content changes size, and with nested scrolling off
        // the list moves with its scrolling parent.
        rclGuwen.setHasFixedSize(true);
        rclGuwen.setNestedScrollingEnabled(false);
    }

    //注：如果自定义view是行结构，需要GridLayoutManager.HORIZONTAL，
    //如果是列结构需要GridLayoutManager.VERTICAL

    /**
     * 获取专业信息
     */
    private void getMajor() {
        // Unsigned call with no parameters; the reply only fills majorList.
        Call<ResponseBody> call;

        call = MyApplication.meiYanInterface.getMajor();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("code").toString());
                    if ("0".equals(jsonObject.get("code").toString())) {
                        MajorBean majorBean = JSON.parseObject(jsonObject + "", MajorBean.class);
                        majorList = majorBean.data;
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

    /**
     * The carousel data is the local HomeMajorData list, not the network result from getMajor.
     */
    private void initMagor(final List<HomeMajorData> list) {
        majorAdapter = new CommonAdapter<HomeMajorData>(getContext(), R.layout.item_rcl_major, list) {

            @Override
            protected void convert(ViewHolder holder, HomeMajorData major, int position) {
                // list.get(position) is the same item as major.
                setMajorView(holder, list.get(position));

            }

        };

        // Same single-row horizontal layout and 20 pixel left spacing as the offer row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rclMajor.setLayoutManager(layoutManager);
        rclMajor.addItemDecoration(new RecyclerView.ItemDecoration() {
                                       @Override
                                       public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                           outRect.set(20, 0, 0, 0);
                                       }
                                   }
        );
        rclMajor.setAdapter(majorAdapter);
    }

    /**
     * A new click listener is set on every bind, so a recycled card always opens the category of
     * the data it currently shows.
     */
    private void setMajorView(ViewHolder holder, final HomeMajorData data) {
        holder.setBackgroundRes(R.id.ll_bg, data.bg);
        holder.setText(R.id.tv_major, data.major);
        holder.setText(R.id.tv_major_info, data.majorInfo);
        holder.setText(R.id.tv_major_name1, data.major_num1);
        ((TextView) holder.getView(R.id.tv_major_name1)).setCompoundDrawables(null, getDrawable(data.bg_num1), null, null);
        holder.setText(R.id.tv_major_name2, data.major_num2);
        ((TextView) holder.getView(R.id.tv_major_name2)).setCompoundDrawables(null, getDrawable(data.bg_num2), null, null);
        holder.getView(R.id.ll_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CategoryInfoActivity.class);
                intent.putExtra("c_id", data.major_id);
                intent.putExtra("c_name", data.major);
                startActivity(intent);
            }
        });
    }

    /**
     * Sets bounds from the drawable's minimum size, which for a bitmap is its intrinsic size, so
     * it can be used as a compound drawable.
     */
    private Drawable getDrawable(int res) {
        Drawable drawable = getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * 美国全院校排名
     *
     * @param type
     */
    private void getSchoolRank(String type) {
        Call<ResponseBody> call;
        // The type is stored both as rl9's tag and in the static schoolType so the ninth slot and
        // other screens can reuse it.
        rl9.setTag(type);
        schoolType = type;
        // An empty type takes the Forbes request without a type parameter; any other type takes
        // the USNews request filtered by it. In both branches the signed string lists its
        // parameters alphabetically with the same values as the call.
        if ("".equals(type)) {
            String sign = UrlContent.getSign("country=197&page=1&source=Forbes&stage=2&year=2017");
            call = MyApplication.meiYanInterface.getSchoolRankForbes("197", "1", "Forbes", "2", "2017", sign);
        } else {
            String sign = UrlContent.getSign("country=197&page=1&source=USNews&stage=2&type=" + type + "&year=2018");
            call = MyApplication.meiYanInterface.getSchoolRank("197", "1", "USNews", "2", type, "2018", sign);
        }


        // Enqueues whichever callback is current, so getSchoolRankCallback must run before this,
        // as setRankItemStatus does.
        call.enqueue(rankCallback);

    }

    /**
     * Ranking tab definitions, one per tab item, read from RankData.getList.
     */
    List<RankData> rankDataList;

    /**
     * 初始化排行tab
     */
    private void initRank() {
        // Each entry becomes a 124 by 62 dp item; with three entries the strip holds three items
        // and only the first is auto-selected.
        rankDataList = RankData.getList();

        for (RankData rankData : rankDataList) {
            llTab.addView(getMenuItem(rankData), DensityUtil.dp2px(124), DensityUtil.dp2px(62));
        }

    }

    /**
     * 自定义TAB item样式
     *
     * @param rankData
     * @return
     */
    public View getMenuItem(RankData rankData) {
        // Inflating with a null root leaves layout params to addView, which gives the fixed dp
        // width and height.
        FrameLayout fl = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.tab_item_init_4_new, null);
        TextView name = (TextView) fl.findViewById(R.id.name);
        name.setText(rankData.rankName);
        fl.setTag(rankData);
        fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRankItemStatus(v);
            }
        });
        // Only the first item auto-clicks: that click sets slectView, so later calls skip this
        // branch.
        if (slectView == null) {
            fl.callOnClick();
        }
        return fl;
    }

    /**
     * 点击tab动态设置item样式 ，</p>清除上一次被选中项状态， 设置点击项选中状态
     *
     * @param v
     */
    private void setRankItemStatus(final View v) {
        // Tapping the already-selected item returns here, so no duplicate ranking request is sent.
        if (v.findViewById(R.id.icon).getVisibility() == View.VISIBLE)
            return;
        RankData rankData = (RankData) v.getTag();
        // Highlights the tapped item before clearing the previous one, then records it as the new
        // selection.
        v.findViewById(R.id.icon).setVisibility(View.VISIBLE);
        ((TextView) v.findViewById(R.id.name)).setTextColor(getResources().getColor(R.color.color_0cc2c6));
        v.setSelected(true);
        if (slectView != null) {
            slectView.findViewById(R.id.icon).setVisibility(View.GONE);
            ((TextView) slectView.findViewById(R.id.name)).setTextColor(getResources().getColor(R.color.color_383d4c));
            slectView.setSelected(false);
        }
        slectView = v;
        // A new callback object is made per selection, so a reply to an earlier request fails the
        // identity check against rankCallback.
        getSchoolRankCallback();
        getSchoolRank(rankData.id);
    }

    /**
     * Each call replaces rankCallback; the check inside compares the callback object itself with
     * the field.
     */
    private void getSchoolRankCallback() {
        rankCallback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A reply to an earlier tab's request is dropped.
                if (this != rankCallback) {
                    return;
                }
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("data").toString());
                    if ("0".equals(jsonObject.get("code").toString())) {
                        SchoolRankBean schoolRankBean = JSON.parseObject(jsonObject + "", SchoolRankBean.class);
                        rankList = schoolRankBean.data;
                        // On success the slots are refilled from the new list; on any other code
                        // the previous schools stay on screen.
                        initRankSchoolData(rankList);
                    } else {
                        ToastUtils.showShort(jsonObject.get("data").toString());

                    }
                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        };
    }

    /**
     * Fills slots by index and skips entries past the eighth; a shorter list leaves the later
     * slots, and their tags, from the previous ranking, so a five-school reply updates slots one
     * to five only.
     */
    private void initRankSchoolData(List<SchoolRankBean.DataEntity> rankList) {
        for (int i = 0; i < rankList.size(); i++) {
            switch (i) {
                case 0:
                    // Each icon is requested at 55 by 55 through LoadImage.
                    LoadImage.loadByUrl(55, 55, rankList.get(i).img, ivSchoolIcon1);
                    tvSchoolName1.setText(rankList.get(i).school_name);
                    rl1.setTag(rankList.get(i));
                    break;
                case 1:
                    LoadImage.loadByUrl(55, 55, rankList.get(i).img, ivSchoolIcon2);
                    tvSchoolName2.setText(rankList.get(i).school_name);
                    rl2.setTag(rankList.get(i));
                    break;
                case 2:
                    LoadImage.loadByUrl(55, 55, rankList.get(i).img, ivSchoolIcon3);
                    tvSchoolName3.setText(rankList.get(i).school_name);
                    rl3.setTag(rankList.get(i));
                    break;
                case 3:
                    LoadImage.loadByUrl(55, 55, rankList.get(i).img, ivSchoolIcon4);
                    tvSchoolName4.setText(rankList.get(i).school_name);
                    rl4.setTag(rankList.get(i));
                    break;
                case 4:
                    LoadImage.loadByUrl(55, 55, rankList.get(i).img, ivSchoolIcon5);
                    tvSchoolName5.setText(rankList.get(i).school_name);
                    rl5.setTag(rankList.get(i));
                    break;
                case 5:
                    LoadImage.loadByUrl(55, 55, rankList.get(i).img, ivSchoolIcon6);
                    tvSchoolName6.setText(rankList.get(i).school_name);
                    rl6.setTag(rankList.get(i));
                    break;
                case 6:
                    LoadImage.loadByUrl(55, 55, rankList.get(i).img, ivSchoolIcon7);
                    tvSchoolName7.setText(rankList.get(i).school_name);
                    rl7.setTag(rankList.get(i));
                    break;
                case 7:
                    LoadImage.loadByUrl(55, 55, rankList.get(i).img, ivSchoolIcon8);
                    tvSchoolName8.setText(rankList.get(i).school_name);
                    rl8.setTag(rankList.get(i));
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * 获取app Channel列表
     */
    private void getChannelList() {
        //请求app Channel列表
        MyApplication.meiYanInterface.getChannelList().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A single reply both builds this screen's channel pager and is shared with other
                // screens below.
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("data").toString());
                    if ("0".equals(jsonObject.get("code").toString())) {
                        ChanneBean channeBean = JSON.parseObject(jsonObject + "", ChanneBean.class);
                        // Stored in the static MainActivity.channelList so other screens can read
                        // the channels without requesting them again.
                        MainActivity.channelList = channeBean.data;
                        initChannePage(MainActivity.channelList);
                        // The information tab, if already open, builds its pages from them.
                        EventBus.getDefault().post(channeBean);
                    } else {
                        ToastUtils.showShort(jsonObject.get("data").toString());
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

    /**
     * Adds one text tab per channel in list order.
     */
    private void initChannelTab(List<ChanneBean.DataEntity> list) {
        for (ChanneBean.DataEntity dataEntity : list) {
            tabl1.addTab(tabl1.newTab().setText(dataEntity.channel_name));
        }
    }

    /**
     * 初始化频道ViewPager并与TabLayout关联
     */
    private void initChannePage(List<ChanneBean.DataEntity> list) {
        // Uses the fragment manager this fragment belongs to; each call builds a new adapter over
        // the given list.
        channeViewPagerAdapter = new HomeChanneViewPagerAdapter(getFragmentManager(), list);
        viewPager.setAdapter(channeViewPagerAdapter);
        // setupWithViewPager clears the tab layout's existing tabs and creates one per pager page
        // from the adapter's titles, keeping the selected tab and the current page in step.
        tabl1.setupWithViewPager(viewPager);
    }
}
