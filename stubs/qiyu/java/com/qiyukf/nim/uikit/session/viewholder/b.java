// Stand-in for the QiYu customer-service SDK (com.qiyukf): base of the chat message row holders.
package com.qiyukf.nim.uikit.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;

public abstract class b {
  protected View view;
  protected Context context;
  protected IMMessage message;

  /** Layout id of the row. */
  protected abstract int d();

  /** Finds the row's views. */
  protected abstract void e();

  /** Binds {@link #message} to the views. */
  protected abstract void f();

  /** Whether the row sits in the middle of the list (not on the left or right). */
  protected abstract boolean l();

  /** Whether the row is drawn on a bubble. */
  protected abstract boolean m();

  /** Inflates the row for a vertical LinearLayout parent and finds its views. */
  public final View createView(Context context, LinearLayout parent) {
    this.context = context;
    view = LayoutInflater.from(context).inflate(d(), parent, false);
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    params.gravity = l() ? Gravity.CENTER_HORIZONTAL : Gravity.START;
    if (m()) {
      view.setBackgroundResource(R.color.ysf_message_bubble);
    }
    e();
    return view;
  }

  public final void bind(IMMessage message) {
    this.message = message;
    f();
  }

  /** Binds the current message again, after its attachment changed. */
  public final void refresh() {
    f();
  }
}
