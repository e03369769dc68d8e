/*
 * Shows a swipeable set of book pages for the id passed in the "slid" extra. initView builds an
 * empty list and adapter and wires up the pager. initData then requests the books, and the
 * response replaces bookList and hands it to the adapter. The page listener and the next button
 * both read bookList, so they follow whatever list the response installed, and together they keep
 * the button label in step with whether the last page is showing.
 */
package com.lorrato.meiben.main.exam;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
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
import com.free.lcc.utils.ExceptionPrintUtil;
import com.lorrato.meiben.R;
import com.lorrato.meiben.adapter.BookViewPagerAdapter;
import com.lorrato.meiben.application.MyApplication;
import com.lorrato.meiben.base.BaseFragmentActivity;
import com.lorrato.meiben.model.SATBookContent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookActivity extends BaseFragmentActivity {

    private BookViewPagerAdapter adapter;
    /**
     * Raw list shared by the adapter setup, the page listener and the click handler; it is
     * replaced as a whole when the book data arrives.
     */
    private List bookList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Book set id from the launching intent; when it is null, initData makes no request.
     */
    private String slid;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewpager_book)
    ViewPager viewpagerBook;

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_book);
    }

    @Override
    public void initView() {
        slid = getIntent().getStringExtra("slid");
        bookList = new ArrayList<>();
        adapter = new BookViewPagerAdapter(getSupportFragmentManager(), bookList);
        viewpagerBook.setAdapter(adapter);
        viewpagerBook.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching to the finish label on the last index (for example index 2 of 3 books)
                // tells the user that the next tap closes the screen.
                if (position == bookList.size() - 1) {
                    tvNext.setText("完成");
                } else {
                    tvNext.setText("下一本");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        if (slid != null) getBookContent(slid);
    }

    private void getBookContent(String slid) {
        MyApplication.meiYanInterface.getBookContents(slid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {

                    LogUtils.i("url:" + call.request().url().toString());
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    LogUtils.i(jsonObject.get("code").toString());
                    // A code of "0" counts as success. Any other code shows the server's msg text
                    // as a toast and leaves the pager as it was.
                    if ("0".equals(jsonObject.get("code").toString())) {
                        SATBookContent satBookContent = JSON.parseObject(String.valueOf(jsonObject), SATBookContent.class);
                        bookList = satBookContent.data;
                        adapter.setData(bookList);
                    } else {
                        ToastUtils.showShort(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    // Any exception while reading or parsing, such as a missing code field, is
                    // only logged, so the pager keeps its earlier content.
                    ExceptionPrintUtil.printE(e);
                }
            }

            // A transport failure is ignored: the pager keeps its earlier content and no message
            // appears.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; until this runs they are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                LogUtils.e(viewpagerBook.getCurrentItem() + 1);
                // Worked example with 3 books: on index 1, 1+1=2 < 3, so the pager moves to index
                // 2, and then 2+1 == 3 sets the finish label. On index 2 the check 3 < 3 fails and
                // the activity closes. With an empty list, the first tap closes it.
                if (viewpagerBook.getCurrentItem() + 1 < bookList.size()) {
                    viewpagerBook.setCurrentItem(viewpagerBook.getCurrentItem() + 1);
                    // Repeats the last-page label update right after the programmatic move.
                    if (viewpagerBook.getCurrentItem() + 1 == bookList.size()) {
                        tvNext.setText("完成");
                    }
                } else {
                    finish();
                }
                break;
        }
    }
}
