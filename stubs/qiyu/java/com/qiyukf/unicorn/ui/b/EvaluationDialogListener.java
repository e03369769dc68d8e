// Stand-in for the QiYu customer-service SDK (com.qiyukf): shows the thanks text once evaluated.
package com.qiyukf.unicorn.ui.b;

import com.qiyukf.unicorn.ui.evaluate.a;

public class EvaluationDialogListener implements a.Listener {
  private final EvaluationViewHolder holder;

  public EvaluationDialogListener(EvaluationViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onEvaluated() {
    holder.refresh();
  }
}
