/*
 * Shows one of five followed or studied lists for the user (schools, majors, AnLi cases, courses
 * or ZiXun articles), chosen by the "from" intent extra, which is also the screen title. onCreate
 * picks the mode, builds the matching list and adapter through initData and getAdapter, starts the
 * page 1 request, and then wires the RecyclerView in initRclList. Each mode's getMyFocus...List
 * callback appends a page of results to that mode's list and advances pageNum. Load-more requests
 * the next page. A RefreshFocusEvent on the EventBus removes an unfollowed entry or, when it was
 * the last one, reloads from page 1.
 */
package com.lorrato.meiben.main.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.free.lcc.baselibrary.adapter.recyclerview.CommonAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.MultiItemTypeAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.base.ViewHolder;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.lorrato.meiben.R;
import com.lorrato.meiben.activity.AnLiInfoActivity;
import com.lorrato.meiben.activity.CategoryChildInfoActivity;
import com.lorrato.meiben.activity.CoursePlayActivity;
import com.lorrato.meiben.activity.SchoolInfoActivity;
import com.lorrato.meiben.activity.ZiXunInfoActivity;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.event.RefreshFocusEvent;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.model.AnLiListBean;
import com.lorrato.meiben.model.MyFocousAnLiListBean;
import com.lorrato.meiben.model.MyFocousCourseListBean;
import com.lorrato.meiben.model.MyFocousMajorListBean;
import com.lorrato.meiben.model.MyFocousSchoolListBean;
import com.lorrato.meiben.model.MyFocousZiXunListBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFocusActivity extends Activity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcl_my_focus)
    RecyclerView rclMyFocus;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvBottomm)
    TextView tvBottomm;


    /**
     * Title text and mode key. Every branch below compares it against the same five literal
     * titles. A value matching none of them leaves every list and rclAdapter unset.
     */
    private String from;
    private boolean first = true;
    /**
     * Next page to request, starting at 1. It advances only after a page with at least one usable
     * entry has been appended, so a failed or rejected request leaves it unchanged and the next
     * load-more asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * Only the list matching "from" is ever created. The adapter keeps this same list object, so
     * adapter positions index straight into it.
     */
    private List<MyFocousAnLiListBean.DataEntity> anLiList;
    private List<MyFocousMajorListBean.DataEntity> majorList;
    private List<MyFocousSchoolListBean.DataEntity> schoolList;
    private List<MyFocousCourseListBean.DataEntity> courseList;
    private List<MyFocousZiXunListBean.DataEntity> ziXunList;
    /**
     * Raw-typed so one field can hold whichever typed CommonAdapter getAdapter builds for the
     * current mode.
     */
    private CommonAdapter rclAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_focus);
        // Views are bound before the title is set and before the refresh layout is configured,
        // since both use bound fields.
        ButterKnife.bind(this);
        //注册订阅者
        EventBus.getDefault().register(this);
        //决定界面的标题
        try {
            from = getIntent().getStringExtra("from");
            // The extra doubles as the visible title and as the mode switch for the rest of the
            // activity.
            tvTitle.setText(from);
        } catch (Exception e) {
            ExceptionPrintUtil.printE(e);
            return;
        }
        // initData must run before initRclList: getAdapter, called from inside initData, is what
        // creates rclAdapter, and initRclList attaches the click listener to it and sets it on the
        // RecyclerView.
        initView();
        if (first) {
            initData(pageNum);
        }
        initRclList();
    }

    private void initView() {
        // Pull-to-refresh is turned off, so the only gestures are load-more and the event-driven
        // reload in onEventMainThread.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Closes the load-more indicator after 2000 ms no matter how the request ends. The
                // actual page fetch is the asynchronous call on the next line.
                refreshlayout.finishLoadmore(2000);
                // Requests pageNum, the page after the last one that returned data. For example,
                // after page 1 succeeds pageNum is 2, so the first load-more fetches page 2.
                initData(pageNum);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除订阅者
        EventBus.getDefault().unregister(this);
    }

    /**
     * For page 1 it creates the mode's list and adapter once, then fires that mode's request.
     * Later pages and reloads reuse the existing list, so results are appended to what is already
     * shown.
     */
    private void initData(int page) {
        // Signature over the query string "page=N", used by every mode except schools.
        String sign = UrlContent.getSign("page=" + page);

        if ("我关注的Dream School".equals(from)) {
            if (page == 1) {
                if (schoolList == null) {
                    schoolList = new ArrayList<>();
                    getAdapter(schoolList);
                }
            }
            // The school request sends an extra stage value of "2", so its signature is computed
            // over "page=N&stage=2" to match those parameters instead of reusing sign.
            getMyFocusSchoolList(page, UrlContent.getSign("page=" + page + "&stage=2"));

        } else if ("我关注的Dream Major".equals(from)) {
            if (page == 1) {
                if (majorList == null) {
                    majorList = new ArrayList<>();
                    getAdapter(majorList);
                }
            }
            getMyFocusMajorList(page, sign);
        } else if ("我关注的案例".equals(from)) {
            if (page == 1) {
                if (anLiList == null) {
                    anLiList = new ArrayList<>();
                    getAdapter(anLiList);
                }
            }
            getMyFocusAnLiList(page, sign);
        } else if ("我学习的课程".equals(from)) {
            if (page == 1) {
                if (courseList == null) {
                    courseList = new ArrayList<>();
                    getAdapter(courseList);
                }
            }
            getMyFocusCourseList(page, sign);
        } else if ("我关注的资讯".equals(from)) {
            if (page == 1) {
                if (ziXunList == null) {
                    ziXunList = new ArrayList<>();
                    getAdapter(ziXunList);
                }
            }
            getMyFocusZiXunList(page, sign);
        }
    }

    /**
     * Called after an item is unfollowed elsewhere. It removes the entry whose id equals event.id
     * from the current mode's list. Each mode compares a different field: id, major_id, course_id
     * or article_id.
     */
    @Subscribe
    public void onEventMainThread(RefreshFocusEvent event) {
        int matchIndex = -1;
        if ("我关注的Dream School".equals(from)) {

            // With more than one entry the match is removed locally. If no entry matches, the list
            // is unchanged but the adapter is still refreshed.
            if (schoolList.size() != 1) {
                for (int i = 0; i < schoolList.size(); i++) {
                    if (schoolList.get(i).id.equals(event.id)) {
                        matchIndex = i;
                        break;
                    }
                }
                if (matchIndex != -1) {
                    schoolList.remove(matchIndex);
                }
                rclAdapter.setData(schoolList);
            } else {
                // With exactly one entry left the list is emptied and page 1 is fetched again,
                // instead of simply removing the item. The reload's empty response then shows
                // tvBottomm and disables load-more. Because the list already exists, initData
                // keeps the same list and adapter.
                schoolList.clear();
                pageNum = 1;
                initData(pageNum);
            }


        } else if ("我关注的Dream Major".equals(from)) {

            if (majorList.size() != 1) {
                for (int i = 0; i < majorList.size(); i++) {
                    if (majorList.get(i).major_id.equals(event.id)) {
                        matchIndex = i;
                        break;
                    }
                }
                if (matchIndex != -1) {
                    majorList.remove(matchIndex);
                }
                rclAdapter.setData(majorList);
            } else {
                majorList.clear();
                pageNum = 1;
                initData(pageNum);
            }


        } else if ("我关注的案例".equals(from)) {

            if (anLiList.size() != 1) {
                for (int i = 0; i < anLiList.size(); i++) {
                    if (anLiList.get(i).id.equals(event.id)) {
                        matchIndex = i;
                        break;
                    }
                }
                if (matchIndex != -1) {
                    anLiList.remove(matchIndex);
                }
                rclAdapter.setData(anLiList);
            } else {
                anLiList.clear();
                pageNum = 1;
                initData(pageNum);
            }


        } else if ("我学习的课程".equals(from)) {

            if (courseList.size() != 1) {
                for (int i = 0; i < courseList.size(); i++) {
                    if (courseList.get(i).course_id.equals(event.id)) {
                        matchIndex = i;
                        break;
                    }
                }
                if (matchIndex != -1) {
                    courseList.remove(matchIndex);
                }
                rclAdapter.setData(courseList);
            } else {
                courseList.clear();
                pageNum = 1;
                initData(pageNum);
            }


        } else if ("我关注的资讯".equals(from)) {


            if (ziXunList.size() != 1) {
                for (int i = 0; i < ziXunList.size(); i++) {
                    if (ziXunList.get(i).article_id.equals(event.id)) {
                        matchIndex = i;
                        break;
                    }
                }
                if (matchIndex != -1) {
                    ziXunList.remove(matchIndex);
                }
                rclAdapter.setData(ziXunList);
            } else {
                ziXunList.clear();
                pageNum = 1;
                initData(pageNum);
            }


        }


    }

    /**
     * All five request methods share one response flow: no "data" ends paging; code "0" with
     * entries appends them and advances pageNum; any other code toasts "msg". A null body or a
     * missing code key throws inside the try and is only logged.
     */
    private void getMyFocusZiXunList(int page, String sign) {
        MyApplication.meiYanInterface.getMyFocusZiXunList("" + page, sign).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    // A missing data key is treated as the end of the list: the bottom text
                    // appears and further load-more is disabled.
                    if (jsonObject.get("data") == null) {
                        tvBottomm.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadmore(false);
                        return;
                    }
                    LogUtils.i(jsonObject.get("data").toString());
                    // The code is compared as a string, so numeric 0 and string "0" in the JSON
                    // both count as success.
                    if ("0".equals(jsonObject.get("code").toString())) {
                        // The object is re-serialized and parsed again into the typed bean so that
                        // data maps onto the entity list.
                        MyFocousZiXunListBean listBean = JSON.parseObject(String.valueOf(jsonObject), MyFocousZiXunListBean.class);
                        // An empty page, or one whose first entry has no article_id, also ends
                        // paging. Only the first entry is checked; later entries are appended
                        // without checking.
                        if (listBean.data == null || listBean.data.size() == 0 || listBean.data.get(0).article_id == null) {
                            tvBottomm.setVisibility(View.VISIBLE);
                            refreshLayout.setEnableLoadmore(false);
                            return;
                        }
                        ziXunList.addAll(listBean.data);
                        // The adapter is given the same list it already holds, so it redraws with
                        // the appended page.
                        rclAdapter.setData(ziXunList);
                        pageNum++;
                        return;
                    }
                    ToastUtils.showShort(jsonObject.get("msg").toString());

                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }
            }

            // Network failures are ignored: no toast, and pageNum and the load-more state stay as
            // they were.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    private void getMyFocusCourseList(int page, String sign) {
        MyApplication.meiYanInterface.getMyFocusCourseList("" + page, sign).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    if (jsonObject.get("data") == null) {
                        tvBottomm.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadmore(false);
                        return;
                    }
                    LogUtils.i(jsonObject.get("data").toString());
                    if ("0".equals(jsonObject.get("code").toString())) {
                        MyFocousCourseListBean listBean = JSON.parseObject(String.valueOf(jsonObject), MyFocousCourseListBean.class);
                        if (listBean.data == null || listBean.data.size() == 0 || listBean.data.get(0).course_id == null) {
                            tvBottomm.setVisibility(View.VISIBLE);
                            refreshLayout.setEnableLoadmore(false);
                            return;
                        }
                        courseList.addAll(listBean.data);
                        rclAdapter.setData(courseList);
                        pageNum++;
                        return;
                    }
                    ToastUtils.showShort(jsonObject.get("msg").toString());

                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    private void getMyFocusAnLiList(int page, String sign) {
        MyApplication.meiYanInterface.getMyFocusAnLiList("" + page, sign).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    // Unlike the other modes, missing data ends paging only when "msg" is present.
                    // If both are absent, data.toString() below throws, the catch logs it, and
                    // load-more stays enabled.
                    if (jsonObject.get("data") == null && jsonObject.get("msg") != null) {
                        tvBottomm.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadmore(false);
                        return;
                    }
                    LogUtils.i(jsonObject.get("data").toString());
                    if ("0".equals(jsonObject.get("code").toString())) {
                        MyFocousAnLiListBean listBean = JSON.parseObject(String.valueOf(jsonObject), MyFocousAnLiListBean.class);
                        // Case entries are checked by their id field.
                        if (listBean.data == null || listBean.data.size() == 0 || listBean.data.get(0).id == null) {
                            tvBottomm.setVisibility(View.VISIBLE);
                            refreshLayout.setEnableLoadmore(false);
                            return;
                        }
                        anLiList.addAll(listBean.data);
                        rclAdapter.setData(anLiList);
                        pageNum++;
                        return;
                    }
                    ToastUtils.showShort(jsonObject.get("msg").toString());

                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    private void getMyFocusMajorList(int page, String sign) {
        MyApplication.meiYanInterface.getMyFocusMajorList("" + page, sign).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    if (jsonObject.get("data") == null) {
                        tvBottomm.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadmore(false);
                        return;
                    }
                    LogUtils.i(jsonObject.get("data").toString());
                    if ("0".equals(jsonObject.get("code").toString())) {
                        MyFocousMajorListBean listBean = JSON.parseObject(String.valueOf(jsonObject), MyFocousMajorListBean.class);
                        // Major entries are checked by major_id, the same field the event handler
                        // and goActivity use for majors.
                        if (listBean.data == null || listBean.data.size() == 0 || listBean.data.get(0).major_id == null) {
                            tvBottomm.setVisibility(View.VISIBLE);
                            refreshLayout.setEnableLoadmore(false);
                            return;
                        }
                        majorList.addAll(listBean.data);
                        rclAdapter.setData(majorList);
                        pageNum++;
                        return;
                    }
                    ToastUtils.showShort(jsonObject.get("msg").toString());

                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    private void getMyFocusSchoolList(int page, String sign) {
        // The literal "2" is the stage parameter covered by the school signature built in
        // initData.
        MyApplication.meiYanInterface.getMyFocusSchoolList("" + page, "2", sign).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    if (jsonObject.get("data") == null) {
                        tvBottomm.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadmore(false);
                        return;
                    }
                    LogUtils.i(jsonObject.get("data").toString());
                    if ("0".equals(jsonObject.get("code").toString())) {
                        MyFocousSchoolListBean listBean = JSON.parseObject(String.valueOf(jsonObject), MyFocousSchoolListBean.class);
                        // School entries are checked by id.
                        if (listBean.data == null || listBean.data.size() == 0 || listBean.data.get(0).id == null) {
                            tvBottomm.setVisibility(View.VISIBLE);
                            refreshLayout.setEnableLoadmore(false);
                            return;
                        }
                        schoolList.addAll(listBean.data);
                        rclAdapter.setData(schoolList);
                        pageNum++;
                        return;
                    }
                    ToastUtils.showShort(jsonObject.get("msg").toString());

                } catch (Exception e) {
                    ExceptionPrintUtil.printE(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    private void initRclList() {
        // One span, vertical, not reversed. With a single column the grid lays out as a plain
        // vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false) {
        };
        layoutManager.setSmoothScrollbarEnabled(true);
        // Lets the RecyclerView size itself to its content, for example inside the refresh layout.
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);

        rclMyFocus.setLayoutManager(layoutManager);
        rclMyFocus.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a 1 pixel gap below every item, which appears as a thin divider between
                // rows.
                outRect.set(0, 0, 0, 1);
            }

        });

        // rclAdapter must already exist here. It is created by getAdapter during the page 1
        // initData call in onCreate.
        rclAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //跳转到其他界面

                goActivity(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        rclMyFocus.setAdapter(rclAdapter);
    }

    /**
     * Builds a CommonAdapter typed to the current mode's entity, over the very list passed in.
     * Later appends to that list become visible through setData without replacing the adapter.
     */
    private void getAdapter(List list) {
        if ("我关注的Dream School".equals(from)) {

            // Schools and majors share one row layout and fill only tv_content, with school_name
            // or c_name respectively.
            rclAdapter = new CommonAdapter<MyFocousSchoolListBean.DataEntity>(this, R.layout.item_rcl_my_focus_school, list) {
                @Override
                protected void convert(ViewHolder holder, MyFocousSchoolListBean.DataEntity item, int position) {
                    holder.setText(R.id.tv_content, item.school_name);
                }
            };
        } else if ("我关注的Dream Major".equals(from)) {

            rclAdapter = new CommonAdapter<MyFocousMajorListBean.DataEntity>(this, R.layout.item_rcl_my_focus_school, list) {
                @Override
                protected void convert(ViewHolder holder, MyFocousMajorListBean.DataEntity item, int position) {
                    holder.setText(R.id.tv_content, item.c_name);
                }
            };

        } else if ("我关注的案例".equals(from)) {

            rclAdapter = new CommonAdapter<MyFocousAnLiListBean.DataEntity>(this, R.layout.item_rcl_anli_list, list) {
                @Override
                protected void convert(ViewHolder holder, MyFocousAnLiListBean.DataEntity item, int position) {
                    holder.setText(R.id.tv_name, item.name);
                    holder.setText(R.id.tv_school, "录取学校：" + item.school_name);
                    holder.setText(R.id.tv_rank, "院校排名：" + item.school_rank);
                    // A null or empty major is shown as "Undecided" instead of leaving the field
                    // blank after its label.
                    if (item.major == null || "".equals(item.major)) {
                        holder.setText(R.id.tv_major, "录取专业：" + "Undecided");

                    } else {
                        holder.setText(R.id.tv_major, "录取专业：" + item.major);

                    }
                    // Hides the iv_go view in this shared case row layout while it is used in this
                    // list.
                    holder.setVisible(R.id.iv_go, false);

                }
            };

        } else if ("我学习的课程".equals(from)) {

            rclAdapter = new CommonAdapter<MyFocousCourseListBean.DataEntity>(this, R.layout.item_rcl_class_list, list) {
                @Override
                protected void convert(ViewHolder holder, MyFocousCourseListBean.DataEntity item, int position) {
                    holder.setText(R.id.tv_content, item.course_name);
                }
            };

        } else if ("我关注的资讯".equals(from)) {

            rclAdapter = new CommonAdapter<MyFocousZiXunListBean.DataEntity>(this, R.layout.item_rcl_my_zixun_list, list) {
                @Override
                protected void convert(ViewHolder holder, MyFocousZiXunListBean.DataEntity item, int position) {
                    holder.setText(R.id.tv_content, item.subject);
                }
            };

        }
    }

    /**
     * Maps the clicked position into the current mode's list, which is the same list the adapter
     * displays, and opens that item's detail screen with its id and name as extras.
     */
    private void goActivity(int position) {
        if ("我关注的Dream School".equals(from)) {

            Intent intent = new Intent(this, SchoolInfoActivity.class);
            intent.putExtra("school_id", schoolList.get(position).id);
            intent.putExtra("school_name", schoolList.get(position).school_name);
            startActivity(intent);

        } else if ("我关注的Dream Major".equals(from)) {

            Intent intent = new Intent(this, CategoryChildInfoActivity.class);
            // Majors open the category detail screen, with major_id passed under the key "c_id".
            intent.putExtra("c_id", majorList.get(position).major_id);
            intent.putExtra("c_name", majorList.get(position).c_name);
            startActivity(intent);

        } else if ("我关注的案例".equals(from)) {

            Intent intent = new Intent(this, AnLiInfoActivity.class);
            // The case detail screen expects an AnLiListBean entity under "offer", so the five
            // fields it needs are copied from the followed-case entry into a new instance.
            AnLiListBean.DataEntity offer = new AnLiListBean.DataEntity();
            offer.name = anLiList.get(position).name;
            offer.id = anLiList.get(position).id;
            offer.major = anLiList.get(position).major;
            offer.school_rank = anLiList.get(position).school_rank;
            offer.school_name = anLiList.get(position).school_name;
            intent.putExtra("offer", offer);
            startActivity(intent);

        } else if ("我学习的课程".equals(from)) {

            Intent intent = new Intent(this, CoursePlayActivity.class);
            intent.putExtra("course_id", courseList.get(position).course_id);
            intent.putExtra("course_name", courseList.get(position).course_name);
            startActivity(intent);

        } else if ("我关注的资讯".equals(from)) {

            Intent intent = new Intent(this, ZiXunInfoActivity.class);
            intent.putExtra("article_id", ziXunList.get(position).article_id);
            intent.putExtra("article_name", ziXunList.get(position).subject);
            startActivity(intent);

        }
    }

    /**
     * Bound to both the back button and the bottom text, but only the back button has a case.
     * Clicking tvBottomm does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tvBottomm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }



}
