/*
 * Renders one book entry from the server: its English and Chinese names, author, star rating, and
 * an HTML body in a WebView. The entry and its page position travel through the argument Bundle,
 * so onCreate restores them even when the framework rebuilds the fragment through the empty
 * constructor. onViewCreated then configures the views and fills them, and onDestroyView releases
 * the bindings.
 */
package com.lorrato.meiben.main.exam;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrato.meiben.R;
import com.lorrato.meiben.model.SATBookContent;

public class BookContentFragment extends Fragment {

    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_en_name)
    TextView tvEnName;
    @BindView(R.id.tv_cn_name)
    TextView tvCnName;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.stars)
    RatingBar stars;
    @BindView(R.id.web_content)
    WebView webContent;
    @BindView(R.id.ll_stars)
    LinearLayout llStars;
    private SATBookContent.DataEntity content;
    private int position;
    private Unbinder unbinder;

    /**
     * Exact text match inside the HTML, so a color written as "rgb(0,176,80)" without spaces is
     * left unchanged.
     */
    private final String oldColor = "rgb(0, 176, 80)";
    private final String newColor = "rgb(119, 122, 131)";

    public BookContentFragment() {
    }

    public BookContentFragment(SATBookContent.DataEntity content, int position) {
        this.content = content;
        this.position = position;
        // Putting both values in the arguments lets them survive recreation, when only the
        // no-argument constructor runs.
        Bundle args = new Bundle();
        args.putSerializable("content", content);
        args.putInt("position", position);
        setArguments(args);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            content = (SATBookContent.DataEntity) getArguments().getSerializable("content");
            position = getArguments().getInt("position");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_content, container, false);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // Concatenating with "" passes a String, because setText(int) would treat the number as a
        // resource id.
        tvPosition.setText("" + position);
        WebSettings webSettings = webContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Overview mode zooms out so the loaded page fits the view width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(true);
    }

    private void initData() {
        if (content != null) {

            // A present English book name marks the entry as a book, so the book names and the
            // author line are shown. Otherwise the author's English and Chinese names fill the two
            // name fields and the author line is hidden.
            if (content.bookenname != null && content.bookenname.length() > 0) {

                setText(tvEnName, content.bookenname);
                setText(tvCnName, content.bookcnname);
                if (content.enauther != null && content.enauther.length() > 0) {
                    tvAuthor.setText("作者：" + content.enauther);
                } else {
                    tvAuthor.setVisibility(View.GONE);
                }
            } else {
                setText(tvEnName, content.enauther);
                setText(tvCnName, content.cnauther);
                tvAuthor.setVisibility(View.GONE);
            }

            // Example: "4" gives four stars, while null or "0" hides the whole star row. A value
            // that is not a decimal integer makes Integer.valueOf throw.
            if (content.bookstar != null && !content.bookstar.equals("0")) {
                stars.setNumStars(Integer.valueOf(content.bookstar));
            } else {
                llStars.setVisibility(View.GONE);
            }

            // content.content must be non-null here. It is loaded as it is, so "%" and "#" stay text.
            webContent.loadDataWithBaseURL(null, content.content.replace(oldColor, newColor), "text/html", "UTF-8", null);
        }
    }

    /**
     * Null or empty text leaves the view's existing text from the layout untouched.
     */
    private void setText(TextView textView, String text) {
        if (text != null && text.length() > 0) {
            textView.setText(text);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; the unbinder throws if it is called a second time.
        unbinder.unbind();
    }
}
