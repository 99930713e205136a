package com.dalnevan.player;

/**
 * Ids of the bindable names the player's layouts use. The numbers are the app's shared ones (the
 * same as com.dalnevan.protocol.BR), so a binding set through either class gets the same id.
 */
public class BR {
  public static final int _all = 0;
  public static final int artistItemStyle = 6;
  public static final int artistStyle = 8;
  public static final int baseViewModel = 12;
  public static final int dmSong = 25;
  public static final int isPlaying = 51;
  public static final int isShowing = 55;
  public static final int listener = 62;
  public static final int playItemStyle = 78;
  public static final int playerBarViewModel = 79;
  public static final int playerBarViewStyle = 80;
  public static final int playerBaseModel = 81;
  public static final int playerFullViewModel = 82;
  public static final int playerFullViewStyle = 83;
  public static final int playerViewStyle = 84;
  public static final int seekBarStyle = 88;
  public static final int song = 95;
  public static final int statusBarStyle = 99;
  public static final int viewModel = 120;
}
