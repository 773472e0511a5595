// Stands in for the base library com.yang.base: adds fixed headers and logs requests/responses.
package com.yang.base.logger;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class LoggingInterceptor implements Interceptor {
    private final Builder mBuilder;

    private LoggingInterceptor(Builder builder) {
        mBuilder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder rb = chain.request().newBuilder();
        for (Map.Entry<String, String> h : mBuilder.headers.entrySet()) {
            rb.header(h.getKey(), h.getValue());
        }
        Request request = rb.build();
        if (mBuilder.debug) {
            String body = "";
            RequestBody rq = request.body();
            if (rq != null && !(rq instanceof MultipartBody)) {
                Buffer buffer = new Buffer();
                rq.writeTo(buffer);
                body = buffer.readUtf8();
            }
            Log.i(mBuilder.requestTag, request.method() + " " + request.url() + "\n" + request.headers() + body);
        }
        Response response = chain.proceed(request);
        if (mBuilder.debug) {
            // peekBody leaves the body for the converter
            Log.i(mBuilder.responseTag, response.code() + " " + request.url() + "\n"
                    + response.peekBody(1024 * 1024).string());
        }
        return response;
    }

    public static class Builder {
        private boolean debug;
        private String requestTag = "Request";
        private String responseTag = "Response";
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder isDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setRequestTag(String tag) {
            requestTag = tag;
            return this;
        }

        public Builder setResponseTag(String tag) {
            responseTag = tag;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
