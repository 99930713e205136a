package com.cyrifen.lottery.model

/** Why a coupon call failed. */
enum class ErrorType {
    /** The server or the connection failed: the user may retry. */
    INTERNAL_SERVER,
    /** No lottery with this code. */
    NOT_FOUND,
    /** The server refused the request (e.g. a coupon already used). */
    BAD_REQUEST
}
