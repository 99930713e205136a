/*
 * Shared compile-time constants for the data layer: numeric error and API codes, preference file
 * and key names, login-method tags, map-type numbers, point-mapping type strings and timing for
 * the sync check. Each is a const val, so its value is inlined where it is used, and a change
 * takes effect only after every module that reads it is rebuilt.
 */
@file:JvmName("DefineKt")

package com.dalnevan.dataMapper.define

const val UNKNOWN_ERROR = 0

/**
 * The network-side codes are negative, which keeps them apart from UNKNOWN_ERROR at zero and from
 * the positive codes further down.
 */
const val NO_NETWORK_CODE = -1

const val TIMEOUT_CODE = -2

const val NOT_FOUND = -3

const val NOTIFY_INIT_NULL: String = "Please call init before get instance"
const val KEY_HEADER_ACCESS_TOKEN: String = "access_token"
const val PREF_ACCESS_TOKEN = "PREF_ACCESS_TOKEN"
const val PREF_APP_DATA = "PREF_APP_DATA"
const val KEY_LOGIN_PLATFORM_VERSION: String = "key_login_platform_version"

const val LOGIN_BY_WEBVIEW: String = "by_webview"
const val LOGIN_BY_SALE_SDK: String = "by_sale_sdk"
const val LOGIN_UNDEFINED: String = "undefined"

const val EMPTY_MESSAGE: String = ""

const val AREA_MAP_TYPE_MAP_NORMAL = 0
const val AREA_MAP_TYPE_MAP_BOX = 1

const val POINT_MAPPING_STAGE_TYPE: String = "stage"
const val POINT_MAPPING_FOOD_TYPE: String = "food_point"
const val POINT_MAPPING_FOOD_CATEGORY_TYPE: String = "food_category"
const val POINT_MAPPING_CATALOG_CATEGORY_TYPE: String = "catalog_category"

const val POINT_MAPPING_CONGESTION_TYPE: String = "congestion_point"
const val POINT_MAPPING_OTHER_TYPE: String = "other_type"

const val FESTIVAL_ACTIVE_FAILED = "venue_active_failed"
const val ERROR_DISCONNECT_EPLUS_CODE = 98
const val ERROR_CONNECT_EPLUS_KEY_CODE = 99

const val TIME_CHECK_SYNC_CONNECT_EPLUS = 15000L
const val MAX_RETRY_CHECK_SYNC_CONNECT = 30
const val KEY_STATUS_CONNECT_EPLUS = "key_status_connect_eplus"
const val KEY_HAVE_CONGESTION_LAST_REQUEST = "key_congestion_last_request"
const val KEY_CLIENT_ID_CONNECT = "key_client_id_connect"
const val KEY_CLIENT_SECRET_CONNECT = "key_client_secret_connect"

/**
 * Holds the same string as PREF_ACCESS_TOKEN, so both names refer to one stored entry.
 */
const val KEY_ACCESS_TOKEN: String = "PREF_ACCESS_TOKEN"
const val IGNORE_LOTTERY_LIST = "ignore_lottery_list"

const val CACHED_NUMBERED_TICKET_LIST_STATE: String = "cached_numbered_ticket_list_state"

const val FORCE_UPDATE_API_CODE = 40031
