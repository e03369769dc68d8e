/*
 * Binds a message item that shows either an invitation layout with a button or a thanks text,
 * chosen by attachment.b() on the message's attachment. e() finds the four views and applies any
 * tips text size and color from the UICustomization in c_2.e(). f() relies on those views: it
 * toggles the two areas and fills the visible one from attachment.a(context). Pressing the button
 * builds an evaluateDialog around the attachment.
 */
package com.qiyukf.unicorn.ui.b;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.c_2;
import com.qiyukf.unicorn.ui.evaluate.a;

public class EvaluationViewHolder extends com.qiyukf.nim.uikit.session.viewholder.b {
  private View invitationLayout;
  private TextView invitationText;
  private Button evaluateButton;
  private TextView thanksText;
  a evaluateDialog;

  @Override
  protected final int d() {
    return R.layout.ysf_message_item_evaluation;
  }

  @Override
  protected final void e() {
    invitationLayout = view.findViewById(R.id.ysf_message_item_evaluation_invitation_layout);
    invitationText = (TextView) view.findViewById(R.id.ysf_message_item_evaluation_invitation);
    evaluateButton = (Button) view.findViewById(R.id.ysf_btn_message_item_evaluation);
    thanksText = (TextView) view.findViewById(R.id.ysf_message_item_evaluation_thanks);
    UICustomization customization = c_2.e().uiCustomization;
    if (customization != null) {
      // Only a positive size and a non-zero color override the layout; a value of 0 leaves each as
      // it is.
      if (customization.tipsTextSize > 0) {
        thanksText.setTextSize(customization.tipsTextSize);
      }
      if (customization.tipsTextColor != 0) {
        thanksText.setTextColor(customization.tipsTextColor);
      }
    }
  }

  @Override
  protected final void f() {
    com.qiyukf.unicorn.e.a.e.c attachment = (com.qiyukf.unicorn.e.a.e.c) message.getAttachment();

    // True shows only thanksText, false shows only the invitation layout; exactly one of the two
    // is visible after binding.
    boolean isEvaluated = attachment.b();
    invitationLayout.setVisibility(isEvaluated ? View.GONE : View.VISIBLE);
    thanksText.setVisibility(isEvaluated ? View.VISIBLE : View.GONE);

    if (!isEvaluated) {
      invitationText.setText(attachment.a(context));
      evaluateButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          // The attachment is read again when clicked, and each tap builds a new evaluateDialog
          // that touches outside it do not cancel.
          evaluateDialog = new a(context, (com.qiyukf.unicorn.e.a.e.c) message.getAttachment());
          evaluateDialog.setCanceledOnTouchOutside(false);
          evaluateDialog.a(new EvaluationDialogListener(EvaluationViewHolder.this));
          evaluateDialog.show();
        }
      });
    } else {
      thanksText.setText(attachment.a(context));
      // LinkMovementMethod makes links in the thanks text respond to taps.
      thanksText.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  @Override
  protected final boolean l() {
    return true;
  }

  @Override
  protected final boolean m() {
    return false;
  }
}
