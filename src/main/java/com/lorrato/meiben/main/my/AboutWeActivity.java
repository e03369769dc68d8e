/*
 * Shows a fixed "about us" screen and turns taps on its rows into system intents. The back arrow
 * closes the screen, two rows open web pages in a browser, and the phone row opens the dialer.
 * Each address or number comes from a string resource, so the rows can be changed without touching
 * this code.
 */
package com.lorrato.meiben.main.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrato.meiben.R;

public class AboutWeActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_guanwang)
    RelativeLayout rlGuanwang;
    @BindView(R.id.rl_school_url)
    RelativeLayout rlSchoolUrl;
    @BindView(R.id.rl_weixin)
    RelativeLayout rlWeixin;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_we);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // The title is set in code rather than in the layout, because the layout shares the title
        // view with other screens.
        tvTitle.setText("关于我们");
    }

    @OnClick({R.id.iv_back, R.id.rl_guanwang, R.id.rl_school_url, R.id.rl_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                 finish();
                break;
            case R.id.rl_guanwang:
                Uri uri = Uri.parse("http://" + this.getString(R.string.about_guangwang));
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
                break;
            case R.id.rl_school_url:
                Uri schoolUri = Uri.parse("http://" + this.getString(R.string.about_school));
                Intent schoolIntent = new Intent(Intent.ACTION_VIEW, schoolUri);
                startActivity(schoolIntent);

                break;
            case R.id.rl_phone:
                // ACTION_DIAL only fills in the dialer and does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Dashes are stripped before building the tel: URI, e.g. a resource value of
                // 010-1234 becomes tel:0101234.
                Uri data = Uri.parse("tel:" + this.getString(R.string.about_phone).replaceAll("-", ""));
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }
}
