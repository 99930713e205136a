/*
 * Stand-in for com.facebook.stetho.okhttp3.StethoInterceptor (Stetho's jars are not served here).
 * Stetho is a developer tool that mirrors network calls into Chrome DevTools; no such inspector
 * runs here, so this network interceptor passes each call on unchanged.
 */
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
