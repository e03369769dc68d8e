// Stand-in for the QiYu customer-service SDK (com.qiyukf): the evaluation message attachment.
package com.qiyukf.unicorn.e.a.e;

import android.content.Context;

import com.qiyukf.unicorn.R;

public class c {
  private String result;

  /** Whether the service has been evaluated. */
  public boolean b() {
    return result != null;
  }

  /** The invitation text before evaluation, the thanks text after it. */
  public CharSequence a(Context context) {
    if (!b()) {
      return context.getString(R.string.ysf_evaluation_invitation);
    }
    return context.getString(R.string.ysf_evaluation_thanks, result);
  }

  /** Marks the service evaluated with the chosen result (e.g. 满意). */
  public void setResult(String result) {
    this.result = result;
  }
}
