package com.dalnevan.style_center;

/**
 * 定数定義クラス
 */
public final class BuildConfig {
    /**
     * デバッグ兼リリースフラグ.
     */
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    /**
     * ビルドタイプ.
     */
    public static final String BUILD_TYPE = "debug";
    /**
     * ライブラリ・モジュールのパッケージ名.
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.dalnevan.style_center";
    /**
     * バージョンコード.
     */
    public static final int VERSION_CODE = 1;
    /**
     * バージョン名.
     */
    public static final String VERSION_NAME = "6.0.1";
}
