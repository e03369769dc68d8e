/*
 * Shows a paged ranking of schools with a filter panel for choosing which ranking to load.
 * onViewCreated reads the starting category from HomeTabFragment.schoolType, builds the three
 * lists in initView and requests page 1 through initData; each load-more scroll calls initData
 * again for the next page. Both request methods store their call in rankCall and share one
 * callback, which appends a successful page to rankList and advances page. Choosing a sub-ranking
 * in the panel, or receiving a SchoolListRankEvent, goes through setMajorId, which resets paging
 * and the list before requesting again. The panel's top-level list only swaps the sub-ranking list
 * and fetches nothing.
 */
package com.lorrato.meiben.main.school;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.baselibrary.adapter.recyclerview.CommonAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.MultiItemTypeAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.base.ViewHolder;
import com.free.lcc.http.image.LoadImage;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.lorrato.meiben.R;
import com.lorrato.meiben.activity.SchoolInfoActivity;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.event.SchoolListRankEvent;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.main.HomeTabFragment;
import com.lorrato.meiben.model.MeiBenRankBeanData;
import com.lorrato.meiben.model.SchoolRankBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 学校list
public class SchoolFragment extends Fragment {
    @BindView(R.id.rcl_school_list)
    RecyclerView rclSchoolList;
    @BindView(R.id.rcl_major_item)
    RecyclerView rclMajorItem;
    @BindView(R.id.iv_option)
    ImageView ivOption;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.ll_shaixuan)
    LinearLayout llShaixuan;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ll_shaixuan_view)
    LinearLayout llShaixuanView;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.rcl_main)
    RecyclerView rclMain;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nest_slv)
    NestedScrollView nestSlv;
    @BindView(R.id.tvBottomm)
    TextView tvBottomm;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private CommonAdapter rankAdapter;
    private CommonAdapter rclMainAdapter;
    /**
     * Adapter of the sub-ranking list; setRankItemStatus replaces its data when a different
     * top-level ranking is chosen.
     */
    private CommonAdapter rclMajorItemAdapter;

    /**
     * The same list object is used throughout: the callback appends to it, setMajorId clears it,
     * and the school click listener reads positions from it.
     */
    private List<SchoolRankBean.DataEntity> rankList;//学校排行列表数据
    private List<MeiBenRankBeanData.Parent> majorRankList; //排行大类型
    /**
     * Overwritten from HomeTabFragment.schoolType in onViewCreated. An empty value selects the
     * request without a type.
     */
    private String major_id = "1";//用于区分排行大类
    private String year;//年代
    /**
     * Shared by both request methods, so one place handles every ranking reply.
     */
    private Callback<ResponseBody> callback;
    /**
     * The most recent request; the callback compares each reply's call against it.
     */
    private Call<ResponseBody> rankCall;
    /**
     * Number of the next page to request. It starts at 1, goes up by one after each successful
     * page and returns to 1 in setMajorId.
     */
    private int page = 1;

    /**
     * Row view last marked as the selected top-level ranking, kept so setRankItemStatus can unmark
     * it.
     */
    private View slectView;
    /**
     * The selected top-level ranking, held by its ranking_name; convert highlights every row whose
     * name equals it.
     */
    private String sclectId = "";


    public SchoolFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_school, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration pairs with unregister in onDestroy, so events can still reach the fragment
        // between onDestroyView and onDestroy.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pull-to-refresh is off; only loading more at the bottom is enabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // Closes the load-more indicator after 2000 ms whether or not the request has
                // answered by then, while the next page is requested right away.
                refreshlayout.finishLoadmore(2000);
                initData();
            }
        });
        // Set before initView and initData so the first request uses the category chosen on the
        // home tab.
        major_id = HomeTabFragment.schoolType;
        initView();

        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Returns the scroll position to the top whenever the fragment is shown or hidden.
        nestSlv.scrollTo(0, 0);
    }

    //初始化
    private void initView() {

        rankList = new ArrayList<>();
        // The ranking categories come from MeiBenRankBeanData.getListData, not from the server.
        // The first entry starts out selected and its sub-list fills the panel.
        majorRankList = MeiBenRankBeanData.getListData();

        //学校排行初始化
        initRankList(rankList);

        //专业排行初始化
        sclectId = majorRankList.get(0).ranking_name;
        // sclectId is set before this adapter is built, so the first top-level row renders as
        // selected.
        initMainRankList(majorRankList);
        initMajorRankList(majorRankList.get(0).chileData);
        year = (new Integer(TimeUtils.getNowString(new SimpleDateFormat("yyyy"))) + 1) + "";

        callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only the latest request counts: a page of an earlier category, or a page asked
                // for again while it was on its way, is dropped.
                if (call != rankCall) {
                    return;
                }
                try {
                    LogUtils.i("url:" + call.request().url().toString());

                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    // A reply with no data marks the end of the list. The bottom text appears and
                    // load-more stays off until setMajorId turns it back on.
                    if (jsonObject.get("data") == null) {
                        tvBottomm.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadmore(false);
                    } else {
                        LogUtils.i(jsonObject.get("data").toString());
                        // With code "0" the page is appended, the adapter refreshed and page
                        // advanced. For example, after pages 1 and 2 succeed, page is 3 and the
                        // next scroll asks for "3". Any other code shows data as a toast and
                        // leaves page as it was, so the next scroll asks for the same page again.
                        if ("0".equals(jsonObject.get("code").toString())) {
                            SchoolRankBean schoolRankBean = JSON.parseObject(String.valueOf(jsonObject), SchoolRankBean.class);
                            rankList.addAll(schoolRankBean.data);
                            rankAdapter.setData(rankList);
                            page++;

                        } else {
                            ToastUtils.showShort(jsonObject.get("data").toString());
                        }
                    }


                } catch (Exception e) {
                    // A read or parse error leaves rankList and page as they were.
                    ExceptionPrintUtil.printE(e);

                }
            }

            // A network failure leaves page unchanged, so the next load-more asks for the same
            // page again.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        };

        llShaixuanView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {

            }
        });

    }

    private void initData() {
        // An empty major_id uses the Forbes request with fixed country, stage and year values. Any
        // other id uses the USNews request with the id as type. page goes out as a string.
        if ("".equals(major_id)) {
            getSchoolRankNoid(page + "");
        } else {
            getSchoolRank(major_id, page + "");
        }
    }

    //获取全部学校排行
    private void getSchoolRankNoid(String page) {
        // The string to sign lists the same values the request sends, with keys in alphabetical
        // order. A value changed in one place but not the other makes the signature describe a
        // different request.
        String signs = "country=" + 197
                + "&page=" + page
                + "&source=Forbes"
                + "&stage=2"
                + "&year=2017";
        String sign = UrlContent.getSign(signs);
        // rankCall is assigned before enqueue, so this call is the one the callback accepts.
        rankCall = MyApplication.meiYanInterface.getSchoolRankForbes("197", page, "Forbes", "2", "2017", sign);
        rankCall.enqueue(callback);
    }

    //获取学校排行
    private void getSchoolRank(String id, String page) {

        // Same scheme as getSchoolRankNoid, with type added in its alphabetical place between
        // stage and year.
        String signs = "country=" + 197
                + "&page=" + page
                + "&source=USNews"
                + "&stage=2"
                + "&type=" + id
                + "&year=2018";
        String sign = UrlContent.getSign(signs);
        rankCall = MyApplication.meiYanInterface.getSchoolRank("197", page, "USNews", "2", id, "2018", sign);
        rankCall.enqueue(callback);
    }


    private void initRankList(final List<SchoolRankBean.DataEntity> list) {

        rankAdapter = new CommonAdapter<SchoolRankBean.DataEntity>(getContext(), R.layout.item_rcl_school_list, list) {
            @Override
            protected void convert(ViewHolder holder, SchoolRankBean.DataEntity school, int position) {

                holder.setText(R.id.tv_school_name_cn, school.school_name);
                holder.setText(R.id.tv_school_name_en, school.english_name);
                holder.setText(R.id.tv_rank, "综合排名：" + school.sort);
                // Trims a decimal rate for display and writes the result back into the item. For
                // example, "12.500" becomes "12.5", and "12.000" becomes "12." and then "12". A
                // rate with no dot, such as "100", keeps its zeros. Because the stored value is
                // already trimmed, binding the row again gives the same text.
                if (school.admit_rate.indexOf(".") > 0) {
                    school.admit_rate = school.admit_rate.replaceAll("0+?$", "");//去掉多余的0
                    school.admit_rate = school.admit_rate.replaceAll("[.]$", "");//如最后一位是.则去掉
                }
                holder.setText(R.id.tv_rate, "录取率：" + school.admit_rate + "%");

                LoadImage.loadByUrl(75, 75, school.img, holder.getView(R.id.iv_school_icon));
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, OrientationHelper.VERTICAL, false);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rclSchoolList.setLayoutManager(layoutManager);
        rclSchoolList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                // One pixel below each row leaves a thin gap that shows as a divider.
                outRect.set(0, 0, 0, 1);
            }
        });
        // One Intent is reused for every tap; putExtra replaces school_id and school_name each
        // time.
        final Intent intent = new Intent(getContext(), SchoolInfoActivity.class);
        rankAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // list is rankList itself, so positions match the rows as long as the adapter
                // shows that list.
                intent.putExtra("school_id", list.get(position).id);
                intent.putExtra("school_name", list.get(position).school_name);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rclSchoolList.setAdapter(rankAdapter);
        rclSchoolList.setHasFixedSize(true);
        // With nested scrolling off, the surrounding NestedScrollView scrolls the whole page
        // instead of the list scrolling on its own.
        rclSchoolList.setNestedScrollingEnabled(false);
    }

    //初始化专业排行
    private void initMajorRankList(List<MeiBenRankBeanData.Chile> list) {
        rclMajorItemAdapter = new CommonAdapter<MeiBenRankBeanData.Chile>(getContext(), R.layout.item_rcl_text, list) {
            @Override
            protected void convert(ViewHolder holder, MeiBenRankBeanData.Chile subItem, int position) {
                holder.setText(R.id.tv_major_name, subItem.ranking_name);
                // The sub-ranking id is kept on the view's tag so the click handler can read it
                // back from the tapped view.
                holder.getView(R.id.tv_major_name).setTag(subItem.id);
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, OrientationHelper.VERTICAL, false);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rclMajorItem.setLayoutManager(layoutManager);
        rclMajorItem.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                outRect.set(0, 0, 0, 1);
            }
        });
        rclMajorItemAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Closes the panel and restores the label and icon, as the close branch of
                // onViewClicked does, then reloads the ranking for the tapped id.
                llShaixuanView.setVisibility(View.GONE);
                tvShaixuan.setTextColor(getResources().getColor(R.color.color_383d4c));
                ivOption.setImageResource(R.mipmap.public_option_nor);
                setMajorId(view.findViewById(R.id.tv_major_name).getTag().toString());

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rclMajorItem.setAdapter(rclMajorItemAdapter);
    }

    //大类型
    private void initMainRankList(final List<MeiBenRankBeanData.Parent> list) {
        rclMainAdapter = new CommonAdapter<MeiBenRankBeanData.Parent>(getContext(), R.layout.tab_item_init_4, list) {
            @Override
            protected void convert(ViewHolder holder, MeiBenRankBeanData.Parent category, int position) {
                // Selection is decided by name on every bind, so a recycled row is marked or
                // unmarked by sclectId rather than by its earlier state. The selected row's view
                // is remembered in slectView.
                holder.setText(R.id.name, category.ranking_name);
                //这里不可用点击，因为在列表中，只有进去当前可见item中有position的值，其他的没有，这个方法convert在列表滑动的时候，会使根据子项进入屏幕的顺序，不定时调用，而不是固定的0，1，2，3，4……
                if (sclectId.equals(category.ranking_name)) {
                    holder.setTextColor(R.id.name, getResources().getColor(R.color.color_0cc2c6));
                    holder.setVisible(R.id.icon, true);
                    slectView = holder.getView(R.id.tabItem);
                    slectView.setSelected(true);
                } else {
                    holder.setTextColor(R.id.name, getResources().getColor(R.color.color_383d4c));
                    holder.setVisible(R.id.icon, false);
                    holder.getView(R.id.tabItem).setSelected(false);
                }
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, OrientationHelper.VERTICAL, false);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rclMain.setLayoutManager(layoutManager);
        rclMain.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                outRect.set(0, 0, 0, 0);
            }
        });
        rclMainAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // sclectId is updated first, so rows bound later while scrolling render the new
                // choice.
                sclectId = list.get(position).ranking_name;
                setRankItemStatus(view, list.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rclMain.setAdapter(rclMainAdapter);
    }

    //排行位置item状态切换
    private void setRankItemStatus(View v, MeiBenRankBeanData.Parent category) {

        // Tapping the row that already shows its icon does nothing. Otherwise the tapped row is
        // marked, the previous one is unmarked, and the sub-ranking list is switched to this
        // category's children.
        if (v.findViewById(R.id.icon).getVisibility() == View.VISIBLE) {

        } else {
            //选中前的菜单状态
            v.findViewById(R.id.icon).setVisibility(View.VISIBLE);
            ((TextView) v.findViewById(R.id.name)).setTextColor(getResources().getColor(R.color.color_0cc2c6));
            v.setSelected(true);
            //把选中前的item 选中的标志去掉
            if (slectView != null) {
                slectView.findViewById(R.id.icon).setVisibility(View.GONE);
                ((TextView) slectView.findViewById(R.id.name)).setTextColor(getResources().getColor(R.color.color_383d4c));
                slectView.setSelected(false);
            }
            slectView = v;

            // Schools are not fetched here; the school list keeps the old ranking until a sub-item
            // is chosen.
            rclMajorItemAdapter.setData(category.chileData);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEventMainThread(SchoolListRankEvent event) {
        // The event's id goes through the same reset as a tap in the panel.
        setMajorId(event.id);
    }

    private void setMajorId(String id) {
        try {


            // The order matters: page and the list are reset before initData, so the request asks
            // for page 1 and its rows are not appended after the old ranking's. The new call
            // replaces rankCall, so a reply still on its way for the old ranking is dropped.
            major_id = id;//类别id
            page = 1;
            rankList.clear();
            rankAdapter.setData(rankList);
            initData();
            //当切换排行的时候 恢复加载
            refreshLayout.setEnableLoadmore(true);
            tvBottomm.setVisibility(View.GONE);
        } catch (Exception e) {
            ExceptionPrintUtil.printE(e);
            // If any step throws, the new id is still left in major_id, so a later initData uses
            // it.
            major_id = id;//类别id
        }

    }


    @OnClick({R.id.tv_shaixuan, R.id.view1, R.id.ll_shaixuan, R.id.view_bg})
    public void onViewClicked() {
        // Shared by the filter label, its container and two other views. Each tap toggles the
        // panel and sets the label colour and icon to match.
        if (llShaixuanView.getVisibility() == View.VISIBLE) {
            llShaixuanView.setVisibility(View.GONE);
            tvShaixuan.setTextColor(getResources().getColor(R.color.color_383d4c));
            ivOption.setImageResource(R.mipmap.public_option_nor);
        } else {
            llShaixuanView.setVisibility(View.VISIBLE);
            tvShaixuan.setTextColor(getResources().getColor(R.color.color_0cc2c6));
            ivOption.setImageResource(R.mipmap.public_option_sel);
        }
    }
}
