// Stand-in for the QiYu customer-service SDK (com.qiyukf): the SDK's global state holder.
package com.qiyukf.unicorn;

import com.qiyukf.unicorn.api.UICustomization;

public class c_2 {
  private static final c_2 INSTANCE = new c_2();

  /** Null keeps every row's layout style. */
  public UICustomization uiCustomization;

  public static c_2 e() {
    return INSTANCE;
  }
}
