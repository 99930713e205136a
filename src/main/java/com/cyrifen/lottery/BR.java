package com.cyrifen.lottery;

/**
 * Integer ids for the data binding variables of the coupon lottery layouts, in alphabetical order
 * after _all.
 */
public class BR {
  public static final int _all = 0;

  public static final int couponDetail = 1;

  public static final int loading = 2;

  public static final int style = 3;
}
