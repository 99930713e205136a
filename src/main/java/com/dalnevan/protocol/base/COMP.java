package com.dalnevan.protocol.base;

/** The components the app pattern hosts; each has one strategy in the host's StrategyManager. */
public enum COMP {
    HOME,
    LINEUP,
    TIMETABLE,
    MAP,
    SNS,
    PLAYER,
    ARTIST_DETAIL,
    STAGE_DETAIL,
    FOOD_DETAIL,
    CUSTOM_CATEGORY,
    WEB_VIEW,
    PROMOTER,
    PROMOTER_WEBVIEW,
    FLASH_REPORT,
    FLASH_REPORT_WEBVIEW,
    SETTING,
    SELECT_FESTIVAL,
    BUY_TICKET
}
