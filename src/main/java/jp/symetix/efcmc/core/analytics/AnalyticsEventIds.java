/*
 * Each constant carries a mutable event name and parameter bundle that the analytics logger reads
 * when the event is logged. Enum constants are single shared instances, so a name or bundle set on
 * one stays for every later log of that event until it is set again.
 */
package jp.symetix.efcmc.core.analytics;

import android.os.Bundle;

/**
 * Analytics events of the commerce SDK. The name of a per-category event is set at run time.
 */
public enum AnalyticsEventIds {
    V1_GT10_CommerceHome("V1_GT10_CommerceHome"),
    V1_GTCategoryId_Category("V1_GTCategoryId_Category"),
    V1_GT10_Tutorial("V1_GT10_Tutorial"),
    V1_OC40_DeliveryMethod("V1_OC40_DeliveryMethod"),
    V1_OC50_PaymentMethod("V1_OC50_PaymentMethod"),
    V1_OC60_CVV("V1_OC60_CVV"),
    V1_OH10_OrderHistory("V1_OH10_OrderHistory");

    private String stringValue;
    private Bundle params;

    AnalyticsEventIds(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public Bundle getParams() {
        return params;
    }

    public void setParams(Bundle params) {
        this.params = params;
    }
}
