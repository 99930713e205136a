/*
 * Holds nullable time and timezone strings; the JSON keys match the property names.
 */
package com.dalnevan.dataMapper.models.api.lottery

data class TimestampResponse(val time: String?, val timezone: String?)
