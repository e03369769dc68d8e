// Stand-in for the QiYu customer-service SDK (com.qiyukf): a plain chat screen showing its title,
// the consultation source and the evaluation row. No chat server is contacted.
package com.qiyukf.unicorn.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.e.a.e.c;
import com.qiyukf.unicorn.ui.b.EvaluationViewHolder;

public class ChatActivity extends Activity {
  public static final String EXTRA_TITLE = "title";
  public static final String EXTRA_SOURCE = "source";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ysf_activity_chat);

    String title = getIntent().getStringExtra(EXTRA_TITLE);
    TextView titleText = (TextView) findViewById(R.id.ysf_chat_title);
    titleText.setText(TextUtils.isEmpty(title) ? getString(R.string.ysf_chat_default_title) : title);
    findViewById(R.id.ysf_chat_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    ConsultSource source = (ConsultSource) getIntent().getSerializableExtra(EXTRA_SOURCE);
    TextView sourceText = (TextView) findViewById(R.id.ysf_chat_source);
    if (source != null && !TextUtils.isEmpty(source.title)) {
      sourceText.setText(getString(R.string.ysf_chat_source, source.title));
    } else {
      sourceText.setVisibility(View.GONE);
    }

    LinearLayout messageList = (LinearLayout) findViewById(R.id.ysf_chat_message_list);
    EvaluationViewHolder holder = new EvaluationViewHolder();
    messageList.addView(holder.createView(this, messageList));
    holder.bind(new IMMessage(new c()));
  }
}
