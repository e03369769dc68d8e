/*
 * Shows one school's detail page. It reads school_id and school_name from the launching Intent,
 * then starts two independent Retrofit requests: one for the school profile and one for admission
 * cases. The profile response fills the text fields, ranking rows, tag chips and the focus check
 * box, and only then attaches the check-box listener. Toggling the box sends an add or cancel
 * request through the shared callback built in initView. oldChecked and focusListener are shared
 * between that listener and the callback, so a rejected or failed request can restore the box
 * without firing the listener again.
 */
package com.lorrato.meiben.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.baselibrary.adapter.recyclerview.CommonAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.MultiItemTypeAdapter;
import com.free.lcc.baselibrary.adapter.recyclerview.base.ViewHolder;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.free.lcc.view.flowlayout.FlowLayout;
import com.free.lcc.view.flowlayout.TagAdapter;
import com.free.lcc.view.flowlayout.TagFlowLayout;
import com.lorrato.meiben.R;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.event.RefreshFocusEvent;
import com.lorrato.meiben.http.UrlContent;
import com.lorrato.meiben.model.AnLiListBean;
import com.lorrato.meiben.model.SchoolInfoBean;
import com.lorrato.meiben.qiyuapi.QiYuUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchoolInfoActivity extends Activity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_school_name_cn)
    TextView tvSchoolNameCn;
    @BindView(R.id.tv_school_name_en)
    TextView tvSchoolNameEn;
    @BindView(R.id.tv_na_du)
    TextView tvNaDu;
    @BindView(R.id.tv_tuition)
    TextView tvTuition;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_founded_year)
    TextView tvFoundedYear;
    @BindView(R.id.tv_character)
    TextView tvCharacter;
    @BindView(R.id.tv_gpa)
    TextView tvGpa;
    @BindView(R.id.tv_tiwen)
    TextView tvTiwen;
    @BindView(R.id.tv_admit_rate)
    TextView tvAdmitRate;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.cb_guanzhu_school)
    CheckBox cbGuanzhu;
    @BindView(R.id.tv_toefl)
    TextView tvToefl;
    @BindView(R.id.tv_sat)
    TextView tvSat;
    @BindView(R.id.tv_act)
    TextView tvAct;
    @BindView(R.id.tv_t_s_proportion)
    TextView tvTSProportion;
    @BindView(R.id.rcl_anli)
    RecyclerView rclAnli;
    @BindView(R.id.tv_mojor_title)
    TextView tvMojorTitle;

    /**
     * Set from the Intent extra, or to "0" if reading the extras throws. It is used in every
     * request signature and in the event posted from onDestroy.
     */
    private String school_id;
    private String school_name;
    /**
     * The box state before the user's latest toggle. The listener stores it as the negation of the
     * new state, and the focus callback restores it when the server rejects the change or the call
     * fails.
     */
    private boolean oldChecked;
    /**
     * Kept in a field so the callback can detach it with null before setChecked and reattach it
     * afterwards; otherwise the restore would itself run onCheckedChanged and send another focus
     * request.
     */
    private CompoundButton.OnCheckedChangeListener focusListener;
    private String[] tags;
    private CommonAdapter anLiAdapter;
    @BindView(R.id.tv_more3)
    TextView tvMore3;
    @BindView(R.id.tv_usnews)
    TextView tvUsnews;
    @BindView(R.id.tv_usnews_num)
    TextView tvUsnewsNum;
    @BindView(R.id.ll_usnews)
    LinearLayout llUsnews;
    @BindView(R.id.ll_forbes)
    LinearLayout llForbes;
    @BindView(R.id.tv_forbes)
    TextView tvForbes;
    @BindView(R.id.tv_forbes_num)
    TextView tvForbesNum;
    @BindView(R.id.ll_t_s_proportion)
    LinearLayout llTSProportion;


    private CommonAdapter majorRankAdapter;
    /**
     * Holds at most the first three cases and is the list the adapter shows at first. anliListAll
     * below holds every case, for the "more" view.
     */
    private List<AnLiListBean.DataEntity> anliList;
    private List<AnLiListBean.DataEntity> anliListAll;
    private static final String RANKNAME="福布斯大学排名";
    /**
     * Ranking label shown when data.type is "1"; RANKNAME2 is used for type "2".
     */
    private static final String RANKNAME1="综合大学排名";
    private static final String RANKNAME2="文理学院排名";

    private CommonAdapter hotMajorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_info);
        // Binding must come before initView, which writes tvTitle and configures rclAnli. initView
        // must run before initData because the response handlers fill anliList and call
        // anLiAdapter.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        try{
            // getStringExtra returns null for a missing extra instead of throwing, so the catch
            // fallback covers only exceptions, not absent values.
            school_id=getIntent().getStringExtra("school_id");
            school_name=getIntent().getStringExtra("school_name");
        }catch (Exception e){
            school_id="0";
            ExceptionPrintUtil.printE(e);
        }

        tvTitle.setText(school_name);

        // One callback instance serves both addFocusSchool and cancelFocusSchool, so its handling
        // of the response is the same for either direction.
        callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:"+call.request().url().toString());
                    JSONObject jsonObject=JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("data").toString());
                    // Code "0" counts as success: the box keeps its new state and the server's
                    // data text is shown. Any other code shows the text and puts the box back.
                    if("0".equals(jsonObject.get("code").toString())){
                        ToastUtils.showShort(jsonObject.get("data").toString());
                    }else{
                        ToastUtils.showShort(jsonObject.get("data").toString());
                        // Detaching first keeps the restore from being treated as a user toggle,
                        // which would send a request the other way.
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
                ToastUtils.showShort(R.string.no_network);
                cbGuanzhu.setOnCheckedChangeListener(null);
                cbGuanzhu.setChecked(oldChecked);
                cbGuanzhu.setOnCheckedChangeListener(focusListener);
            }
        };

        anliList=new ArrayList<>();
        anliListAll=new ArrayList<>();
        // The adapter is created over the still-empty anliList before any request starts, so the
        // case response has a ready adapter to populate.
        initAnLi(anliList);
    }

    private void initData() {
        getSchoolInfo(school_id);
        getAnLi(school_id);
    }

    private void getSchoolInfo(String school_id) {
        // The signed string repeats the same school_id and stage values that are passed to the
        // request, with stage fixed at "2".
        String sgin=UrlContent.getSign("school_id="+school_id+"&stage=2");
        MyApplication.meiYanInterface.getSchoolInfo(school_id,"2",sgin).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.i("url:"+call.request().url().toString());
                    JSONObject jsonObject=JSON.parseObject(response.body().string());
                    LogUtils.i(String.valueOf(jsonObject.get("data")));
                    if("0".equals(jsonObject.get("code").toString())){
                        // The whole response is mapped to SchoolInfoBean, so the bean receives the
                        // code and data together.
                        SchoolInfoBean schoolInfoBean= JSON.parseObject(String.valueOf(jsonObject), SchoolInfoBean.class);
                        initSchoolInfo(schoolInfoBean);
                    }else{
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

    private void initSchoolInfo(SchoolInfoBean schoolInfoBean) {

        // If the bean or its data is null, every view keeps its layout state and the focus
        // listener is never attached.
        if(schoolInfoBean!=null&&schoolInfoBean.data!=null){
            tvSchoolNameCn.setText(schoolInfoBean.data.school_name);
            // A '|' in the English name becomes a line break; for example "A|B" displays on two
            // lines.
            tvSchoolNameEn.setText(schoolInfoBean.data.english_name.replace("|","\n"));
            // The raw level is written first and then overwritten for levels 1 to 3. Any other
            // level, such as 4, keeps the numeric text.
            tvNaDu.setText("申请难度："+schoolInfoBean.data.apply_level);
            switch (schoolInfoBean.data.apply_level){
                case 1:
                    tvNaDu.setText("申请难度：低");
                    break;
                case 2:
                    tvNaDu.setText("申请难度：中");
                    break;
                case 3:
                    tvNaDu.setText("申请难度：高");
                    break;
            }

            tvAdd.setText("地理位置："+schoolInfoBean.data.province+","+schoolInfoBean.data.city);
            tvFoundedYear.setText("成立时间："+schoolInfoBean.data.founded_year);
            tvCharacter.setText("学校性质："+schoolInfoBean.data.character);
            tvTuition.setText("$"+schoolInfoBean.data.tuition);

            tvTime.setText(schoolInfoBean.data.apply_deadline);
            // This helper hides a field together with its row when the value is an empty string.
            setText(tvAdmitRate,schoolInfoBean.data.admit_rate);
            setText(tvAllNum,schoolInfoBean.data.admit_num);
            setText(tvGpa,schoolInfoBean.data.gpa);
            setText(tvToefl,schoolInfoBean.data.toefl);
            setText(tvSat,schoolInfoBean.data.sat);
            setText(tvAct,schoolInfoBean.data.act);
            setText(tvTSProportion,schoolInfoBean.data.t_s_proportion);
            // data.type selects the label for the USNews row, and the number comes from the sort
            // string. Any type other than "1" or "2" hides the row entirely.
            if("1".equals(schoolInfoBean.data.type)){
                tvUsnews.setText(RANKNAME1);
                tvUsnewsNum.setText(getRankNum(schoolInfoBean.data.sort));
            }else if("2".equals(schoolInfoBean.data.type)){
                tvUsnews.setText(RANKNAME2);
                tvUsnewsNum.setText(getRankNum(schoolInfoBean.data.sort));
            }else {
                llUsnews.setVisibility(View.GONE);
            }
            // sort can hold several comma-separated ranking entries; the Forbes row appears only
            // if one of them mentions Forbes.
            if(schoolInfoBean.data.sort.contains("Forbes")){
                tvForbesNum.setText(getForbesNum(schoolInfoBean.data.sort));
            }else {
                llForbes.setVisibility(View.GONE);
            }

            // Tags arrive as one comma-separated string; for example "a,b" produces two chips,
            // each inflated from item_flow_text22.
            tags=schoolInfoBean.data.tags.split(",");
            final LayoutInflater mInflater = LayoutInflater.from(this);
            flowlayout.setAdapter(new TagAdapter<String>(tags)
            {
                @Override
                public View getView(FlowLayout parent, int position, String s)
                {
                    TextView tv = (TextView) mInflater.inflate(R.layout.item_flow_text22,
                            flowlayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
            // The initial state is set before the listener is attached, so showing the server's
            // is_focus value sends no request.
            cbGuanzhu.setChecked("1".equals(schoolInfoBean.data.is_focus));
            cbGuanzhu.setEnabled(true);
            cbGuanzhu.setOnCheckedChangeListener(focusListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Example: the user checks an unchecked box, so isChecked is true and
                    // oldChecked becomes false. That false is what gets restored if the add
                    // request is rejected.
                    oldChecked=!isChecked;
                    FocusSchool(school_id,isChecked);
                }
            });
        }
    }

    /**
     * Only an exact empty string hides anything; it hides both the TextView and its direct parent,
     * for example the row holding the label and the value. Any other value, including null, is
     * passed straight to setText.
     */
    private void setText(TextView textView ,String s){
        if("".equals(s)){
            textView.setVisibility(View.GONE);
            ((View)textView.getParent()).setVisibility(View.GONE);
        }else {
            textView.setText(s);
        }
    }

    /**
     * 得到排名
     */
    private String  getRankNum(String rankStr){
        if(rankStr.contains(",")){
            String[] rank=rankStr.split(",");
            for (String s : rank) {
                if(s.contains("USNews")){
                    return s.replace("USNews    ","");
                }
            }
        }else{
            if(rankStr.contains("USNews")){
                return rankStr.replace("USNews    ","");
            }
        }
        return "";
    }


    /**
     * 得到排名
     */
    private String  getForbesNum(String rankStr){
        if(rankStr.contains(",")){
            String[] rank=rankStr.split(",");
            for (String s : rank) {
                if(s.contains("Forbes")){
                    return s.replace("Forbes    ","");
                }
            }
        }else{
            if(rankStr.contains("Forbes")){
                return rankStr.replace("Forbes    ","");
            }
        }
        return "";
    }

    /**
     * Assigned in initView and used only by FocusSchool, so initView must have run before any
     * toggle.
     */
    private Callback<ResponseBody> callback;
    /**
     * 关注学校
     */
    private void FocusSchool(String school_id,boolean focus){
        //判断是否登录
        if(!MyApplication.isLogin){
            // Without a login, the box goes back to its prior state and no request is sent.
            cbGuanzhu.setChecked(oldChecked);
            ToastUtils.showShort("请登录");
        }else{
            // The focus requests are signed over school_id alone, and add and cancel use the same
            // signature.
            String sgin=UrlContent.getSign("school_id="+school_id);
            if(focus){
                MyApplication.meiYanInterface.addFocusSchool(school_id,sgin).enqueue(callback);
            }else {
                MyApplication.meiYanInterface.cancelFocusSchool(school_id,sgin).enqueue(callback);
            }
        }


    }

    /**
     * Back closes the page, tv_tiwen opens a QiYuUtils session labelled with the school name, and
     * tv_more3 swaps the adapter to the full case list. INVISIBLE keeps the space the link took
     * up.
     */
    @OnClick({R.id.iv_back,R.id.tv_tiwen,R.id.tv_more3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tiwen:
                QiYuUtils.Start(getApplicationContext(),school_name,"申请学校","");
              break;
            case R.id.tv_more3:
                anLiAdapter.setData(anliListAll);
                tvMore3.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void getAnLi(String school_id ){
        // The signed string lists the same four values that are passed as call arguments, in the
        // same order. The country and stage values are fixed.
        String sgin=UrlContent.getSign("country=197&school_id="+school_id+"&school_stage=2&stage=8,10");
        MyApplication.meiYanInterface.getSchoolAnLiList("197",school_id,"2","8,10",sgin).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try{
                    LogUtils.i("url:"+call.request().url().toString());
                    JSONObject jsonObject=JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("data").toString());
                    if("0".equals(jsonObject.get("code").toString())){
                        AnLiListBean anLiListBean=JSON.parseObject(String.valueOf(jsonObject), AnLiListBean.class);
                        // Only indices 0 to 2 are copied. For example, five cases give anliList
                        // three entries and anliListAll five, so the "more" link stays visible;
                        // three or fewer hide it below.
                        for (int i=0;i<anLiListBean.data.size();i++){
                            if(i<3){
                                anliList.add(anLiListBean.data.get(i));
                            }
                        }
                        anliListAll.addAll(anLiListBean.data);
                        anLiAdapter.setData(anliList);
                        if(anliListAll.size()<=3){
                            tvMore3.setVisibility(View.GONE);
                        }
                    }else {
                        // A non-zero code hides the section title, the "more" link and the list,
                        // leaving no empty block on the page.
                        tvMojorTitle.setVisibility(View.GONE);
                        tvMore3.setVisibility(View.GONE);
                        rclAnli.setVisibility(View.GONE);
                    }

                }catch (Exception e){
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
     * convert fills the name, shows "Undecided" when the major is null or empty, and hides the
     * background line when education is missing.
     */
    private void initAnLi(final List<AnLiListBean.DataEntity> data){

        anLiAdapter=new CommonAdapter<AnLiListBean.DataEntity>(getApplication(),R.layout.item_rcl_anli_in_school,data) {
            @Override
            protected void convert(ViewHolder holder, AnLiListBean.DataEntity item,int position) {
                holder.setText(R.id.tv_name,item.name);
                if(item.major==null||"".equals(item.major)){
                    holder.setText(R.id.tv_major,"录取专业：Undecided");
                }else{
                    holder.setText(R.id.tv_major,"录取专业："+item.major);
                }
                if(item.education==null||"".equals(item.education)){
                    holder.getView(R.id.tv_info).setVisibility(View.INVISIBLE);
                }else{
                    holder.setText(R.id.tv_info,"申请背景："+item.education);
                }

            }
        };
        // A one-column vertical grid lays the items out as a plain list.
        GridLayoutManager mGridLayoutManager=new GridLayoutManager(getApplication(),1,GridLayoutManager.VERTICAL,false);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rclAnli.setLayoutManager(mGridLayoutManager);
        rclAnli.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Leaves one pixel below each item, so a thin gap separates the rows.
                outRect.set(0,0,0,1);
            }
        });

        anLiAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent=new Intent(getApplication(), AnLiInfoActivity.class);
                // The position is looked up in anliListAll. The first three entries of anliList
                // are the same objects in the same order, so the index matches whichever list is
                // showing.
                intent.putExtra("offer", anliListAll.get(position));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        rclAnli.setAdapter(anLiAdapter);
        rclAnli.setHasFixedSize(true);
        // Disabling nested scrolling lets the list move with the page's own scrolling instead of
        // scrolling separately.
        rclAnli.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An unfocus event is posted with the school id only if the box is unchecked when the page
        // closes; a still-checked box posts nothing.
        if(!cbGuanzhu.isChecked()){
            EventBus.getDefault().post(new RefreshFocusEvent(school_id));
        }
    }
}
