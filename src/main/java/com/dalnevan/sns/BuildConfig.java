package com.dalnevan.sns;

public final class BuildConfig {
  /** Whether the app should be considered to be in a debug build. */
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.dalnevan.sns";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "6.0.1";
}
