// Stand-in for the QiYu customer-service SDK (com.qiyukf): UI settings read by the message rows.
package com.qiyukf.unicorn.api;

public class UICustomization {
  /** Tips text size in sp; 0 keeps the layout's size. */
  public float tipsTextSize;
  /** Tips text colour; 0 keeps the layout's colour. */
  public int tipsTextColor;
}
