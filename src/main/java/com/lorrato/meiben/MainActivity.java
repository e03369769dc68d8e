/*
 * Hosts five tabs in one container, switching between fragments that are created on first use and
 * then hidden or shown rather than replaced. Taps on the footer labels and SetTabSelectionEvent
 * messages both go through setTabSelection, which also marks the matching footer label selected.
 * On first view it opens tab 0 and, unless the stored "isfirst" flag is true, requests
 * permissions; the permission result rewrites that flag. Back needs two presses within 2 s to
 * finish, and destroying the activity empties the static channel caches.
 */
package com.lorrato.meiben;

import android.content.pm.PackageManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.free.lcc.utils.ExceptionPrintUtil;
import com.lorrato.meiben.R;
import com.lorrato.meiben.base.AppContent;
import com.lorrato.meiben.base.BaseFragmentActivity;
import com.lorrato.meiben.event.SetTabSelectionEvent;
import com.lorrato.meiben.main.ExamTabFragment;
import com.lorrato.meiben.main.HomeTabFragment;
import com.lorrato.meiben.main.InformationTabFragment;
import com.lorrato.meiben.main.MyTabFragment;
import com.lorrato.meiben.main.SchooTablFragment;
import com.lorrato.meiben.model.ChanneBean;
import com.lorrato.meiben.model.ChannelListBean;
import com.lorrato.meiben.utils.MyPermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseFragmentActivity {
    /**
     * Static, so the list is shared across the whole process rather than held per activity
     * instance; onDestroy empties it.
     */
    public static List<ChanneBean.DataEntity> channelList = new ArrayList<>();
    /**
     * Channel entries grouped under a string key; like channelList it is static and is cleared in
     * onDestroy.
     */
    public static Map<String,List<ChannelListBean.DataEntity>> channelMap=new HashMap<>();
    /**
     * 首页
     */
    private HomeTabFragment homeFragment;
    /**
     * 考试
     */
    private ExamTabFragment examTabFragment;

    /**
     * 学校
     */
    private SchooTablFragment schoolFragment;

    /**
     * 资讯
     */
    private InformationTabFragment informationFragment;

    /**
     * 我的
     */
    private MyTabFragment myTabFragment;

    @BindView(R.id.tv_home_foot)
    TextView tvHomeFoot;
    @BindView(R.id.tv_class_foot)
    TextView tvClassFoot;
    @BindView(R.id.tv_information_foot)
    TextView tvInformationFoot;
    @BindView(R.id.tv_my_foot)
    TextView tvMyFoot;
    @BindView(R.id.tv_school_foot)
    TextView tvSchoolFoot;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;
    /**
     * Time in ms of the last back press that showed the toast; starting at 0 means the first press
     * always shows it.
     */
    private long exitTime=0;
    @Override
    public void setLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // Opening tab 0 first sets currentTab and the footer selection before anything else runs.
        setTabSelection(0);
        // A missing key reads as false, so a fresh install requests permissions; later starts skip
        // the request only after a result that stored true.
        boolean isfirst = SPUtils.getInstance().getBoolean("isfirst", false);
        if (!isfirst)
            MyPermissionUtils.requestMorePermissions(this, AppContent.permission, 1);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] decides the flag and requestCode is not checked: a denial stores
        // true (skipping the request on later starts) and a grant stores false. An empty array
        // throws here, and the catch leaves the stored flag unchanged.
        try {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                SPUtils.getInstance().put("isfirst", false);
            else
                SPUtils.getInstance().put("isfirst", true);

        } catch (Exception e) {
            ExceptionPrintUtil.printE(e);
        }

    }


    @OnClick({R.id.tv_class_foot, R.id.tv_home_foot, R.id.tv_information_foot, R.id.tv_school_foot, R.id.tv_my_foot})
    public void onClick(View v) {
        LogUtils.d(v.getId()+"OnClick");
        // Each case does nothing when the tapped tab is already current, so repeated taps do not
        // rebuild a transaction.
        switch (v.getId()) {
            case R.id.tv_home_foot:
                if(currentTab!=0)
                setTabSelection(0);
                break;

            case R.id.tv_class_foot:
                if(currentTab!=1)
                setTabSelection(1);
                break;

            case R.id.tv_school_foot:
                if(currentTab!=2)
            setTabSelection(2);
                break;
            case R.id.tv_information_foot:
                if(currentTab!=3)
                setTabSelection(3);
                break;


            case R.id.tv_my_foot:
                if(currentTab!=4)
                setTabSelection(4);
                break;

            default:
                break;
        }
    }
    /**
     * Index last passed to setTabSelection. It is 0 after initView and is set even for an index
     * with no matching case.
     */
    private int currentTab;

    /**
     * 根据传入的index参数来设置选中的tab页。
     *
     * @param index 每个tab页对应的下标。0表示首页，1表示考试，2表示学校，3表示资讯，4表示我的。
     */
    private void setTabSelection(int index) {
        // 开启一个Fragment事务
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        currentTab = index;
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        clearSelection();
        hideFragments(transaction);
        switch (index) {
            case 0:
                tvHomeFoot.setSelected(true);
                // The field doubles as the created flag: the first visit adds the fragment, and
                // later visits only show the same instance, so its state is kept between switches.
                if (homeFragment == null) {
                    // 如果homeFragment为空，则创建一个并添加到界面上
                    homeFragment = new HomeTabFragment();
                    transaction.add(R.id.fragment_content, homeFragment);
                } else {
                    // 如果homeFragment不为空，则直接将它显示出来
                    transaction.show(homeFragment);
                }
                break;


            case 1:
                tvClassFoot.setSelected(true);
                if (examTabFragment == null) {
                    // 如果examTabFragment为空，则创建一个并添加到界面上
                    examTabFragment = new ExamTabFragment();
                    transaction.add(R.id.fragment_content, examTabFragment);
                } else {
                    // 如果examTabFragment不为空，则直接将它显示出来
                    transaction.show(examTabFragment);
                }
                break;
            case 2:
                tvSchoolFoot.setSelected(true);
                if (schoolFragment == null) {
                    // 如果schoolFragment为空，则创建一个并添加到界面上
                    schoolFragment = new SchooTablFragment();
                    transaction.add(R.id.fragment_content, schoolFragment);
                } else {
                    // 如果schoolFragment不为空，则直接将它显示出来
                    transaction.show(schoolFragment);
                }
                break;

            case 3:
                tvInformationFoot.setSelected(true);
                if (informationFragment == null) {
                    // 如果informationFragment为空，则创建一个并添加到界面上
                    informationFragment = new InformationTabFragment();
                    transaction.add(R.id.fragment_content, informationFragment);
                } else {
                    // 如果informationFragment不为空，则直接将它显示出来
                    transaction.show(informationFragment);
                }
                break;
            case 4:
                tvMyFoot.setSelected(true);
                if (myTabFragment == null) {
                    // 如果myTabFragment为空，则创建一个并添加到界面上
                    myTabFragment = new MyTabFragment();
                    transaction.add(R.id.fragment_content, myTabFragment);
                } else {
                    // 如果myTabFragment不为空，则直接将它显示出来
                    transaction.show(myTabFragment);
                }
                break;
        }
        // The hides, the add or show, and the selection all take effect together when the
        // transaction runs. commit() schedules it rather than running it immediately.
        transaction.commit();
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (examTabFragment != null) {
            transaction.hide(examTabFragment);
        }
        if (schoolFragment != null) {
            transaction.hide(schoolFragment);
        }
        if (informationFragment != null) {
            transaction.hide(informationFragment);
        }

        if (myTabFragment != null) {
            transaction.hide(myTabFragment);
        }
    }

    /**
     * Unselects all five footer labels so that setTabSelection can select exactly the one it
     * needs.
     */
    private void clearSelection() {

        tvHomeFoot.setSelected(false);
        tvClassFoot.setSelected(false);
        tvSchoolFoot.setSelected(false);
        tvInformationFoot.setSelected(false);
        tvMyFoot.setSelected(false);
    }

    @Subscribe
    public void onEventMainThread(SetTabSelectionEvent event) {
        if (event != null)
            setTabSelection(event.tab);
    }

    @Override
    protected void onStop() {
        // Any exception thrown by the superclass onStop is logged rather than propagated.
        try {
            super.onStop();
        } catch (Exception e) {
            ExceptionPrintUtil.printE(e);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: with exitTime 0, a press at t=10000 ms shows the toast and records 10000. A
        // second press at 11500 ms (1500 later) finishes, while one at 12500 ms would toast again.
        // The key is consumed in both branches.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_DOWN){
            if(System.currentTimeMillis()-exitTime>2000){
                ToastUtils.showShort("再按一次退出");
                exitTime = System.currentTimeMillis();
            }else{
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Clearing the static caches means a later MainActivity in the same process starts with no
        // channel data left over.
        super.onDestroy();
        channelList.clear();
        channelMap.clear();
    }
}
