package com.dalnevan.dataMapper.network

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds HTTP basic authentication for the festival host; with no user set, requests pass unchanged.
 */
class AuthenticationInterceptor(private val user: String, private val password: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (user.isEmpty()) return chain.proceed(chain.request())
        return chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", Credentials.basic(user, password))
                .build()
        )
    }
}
