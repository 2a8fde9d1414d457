/*
 * Generated resource id constants. Only the app_name string is declared.
 */
package com.dianping.logan;

public final class R$string {
  public static final int app_name = 0x7f11003d;

  private R$string() {
  }
}
