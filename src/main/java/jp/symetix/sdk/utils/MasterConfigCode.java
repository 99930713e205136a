package jp.symetix.sdk.utils;

/**
 * Keys of the master configuration entries (key/value pairs from master-configurations) that the
 * SDK reads. Written in Java so that callers can read the key as {@code stringValue} and as
 * {@code getStringValue()}.
 */
public enum MasterConfigCode {
    PRIVACY_URL("privacy_url"),
    FORGOT_PASSWORD_URL("forgot_password_url"),
    WHAT_IS_CVV_URL("what_is_cvv_url"),
    ORDER_LIST_URL("order_list_url"),
    ADD_NEW_CREDIT_CARD_URL("add_new_credit_card_url");

    private final String stringValue;

    MasterConfigCode(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }
}
