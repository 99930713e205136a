/*
 * Maps each analytics parameter to the key it is sent under. The constructor stores the key in the
 * final stringValue field and getStringValue returns it, so a constant's key never changes after
 * the enum is loaded.
 */
package jp.symetix.sdk.core.analytics;

/**
 * Keys of the parameters sent with an analytics event. Written in Java so that callers can read
 * the key both as {@code stringValue} and as {@code getStringValue()}.
 */
public enum AnalyticsParam {
    /**
     * Each key is the constant's name in lower case, e.g. TICKET_REFUND_BANK carries
     * "ticket_refund_bank"; a new constant that breaks this pattern sends a key that differs from
     * its name.
     */
    AFFILIATION("affiliation"),
    CURRENCY("currency"),
    DELIVERY_FEE("delivery_fee"),
    EVENT_ADDITIONAL_NAME("event_additional_name"),
    EVENT_DATETIME("event_datetime"),
    EVENT_NAME("event_name"),
    EVENT_NAME_1("event_name_1"),
    EVENT_NAME_2("event_name_2"),
    ITEMS("items"),
    ITEM_SALE("item_sale"),
    ITEM_SEAT("item_seat"),
    ITEM_TICKET("item_ticket"),
    NUMBER_OF_TICKETS("number_of_tickets"),
    ORDER_NAME("order_name"),
    PAYMENT_FEE("payment_fee"),
    PAYMENT_TYPE("payment_type"),
    REQUESTS_SEGMENTS_NAME("requests_segments_name"),
    REQUESTS_SEGMENTS_PRICE("requests_segments_price"),
    REQUESTS_SEGMENTS_QUANTITY("requests_segments_quantity"),
    SALES_NAME("sales_name"),
    SALES_TYPE("sales_type"),
    SEAT_TYPE("seat_type"),
    SERVICE_FEE("service_fee"),
    SHIPPING("shipping"),
    SHIPPING_TIER("shipping_tier"),
    TAX("tax"),
    TICKET("ticket"),
    TICKET_NUMBER("ticket_number"),
    TICKET_PAYBACK_INFO("ticket_payback_info"),
    TICKET_REFUND_BANK("ticket_refund_bank"),
    TICKET_REFUND_BILL("ticket_refund_bill"),
    TICKET_REFUND_CREDITCARD("ticket_refund_creditcard"),
    TICKET_REFUND_POSTAL("ticket_refund_postal"),
    TOTAL_QUANTITY("total_quantity"),
    TOTAL_VALUE("total_value"),
    TRANSACTION_ID("transaction_id"),
    TX_PRICE("tx_price"),
    TX_PRICE_EVENT_DAY("tx_price_event_day"),
    TX_TYPE_TEXT("tx_type_text"),
    USER_ID("user_id"),
    VALUE("value"),
    VENUE_NAME("venue_name");

    /**
     * Set only by the constructor, one value per constant.
     */
    private final String stringValue;

    AnalyticsParam(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }
}
