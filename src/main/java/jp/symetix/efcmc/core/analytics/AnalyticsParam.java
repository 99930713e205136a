/*
 * Each constant holds the bundle key string that callers put into analytics bundles, as the
 * logger's screen bundle does with the first two.
 */
package jp.symetix.efcmc.core.analytics;

/**
 * Keys of the analytics bundles.
 */
public enum AnalyticsParam {
    SCREEN_ID("screen_id"),
    SCREEN_NAME("screen_name"),
    ITEMS("items"),
    ITEMS_NAME("items_name"),
    ITEMS_QUANTITY("items_quantity"),
    DEVICE_ID("device_id");

    private final String stringValue;

    AnalyticsParam(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }
}
