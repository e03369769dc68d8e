// Stand-in for the QiYu customer-service SDK (com.qiyukf): the evaluate dialog.
package com.qiyukf.unicorn.ui.evaluate;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.e.a.e.c;

public class a extends Dialog {
  public interface Listener {
    void onEvaluated();
  }

  private final c attachment;
  private Listener listener;

  public a(Context context, c attachment) {
    super(context);
    this.attachment = attachment;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.ysf_dialog_evaluation);
    final RadioGroup choices = (RadioGroup) findViewById(R.id.ysf_evaluation_choices);
    findViewById(R.id.ysf_btn_evaluation_submit).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        RadioButton chosen = (RadioButton) findViewById(choices.getCheckedRadioButtonId());
        a.this.attachment.setResult(chosen.getText().toString());
        dismiss();
        if (listener != null) {
          listener.onEvaluated();
        }
      }
    });
  }

  public void a(Listener listener) {
    this.listener = listener;
  }
}
