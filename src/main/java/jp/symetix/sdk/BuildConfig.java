package jp.symetix.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "jp.symetix.sdk";

  public static final String BUILD_TYPE = "publishRelease";

  public static final String FLAVOR = "production";

  public static final String BASE_URL_ED = "https://ed.example";
}
