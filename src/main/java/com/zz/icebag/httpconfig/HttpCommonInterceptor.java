/*
 * Stores header pairs built up through the nested Builder and copies them onto each outgoing
 * request before it proceeds down the OkHttp chain.
 */
package com.zz.icebag.httpconfig;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the given headers to every request.
 */
public class HttpCommonInterceptor implements Interceptor {
    /**
     * LinkedHashMap keeps the order in which headers were added; a repeated key keeps only its
     * last value.
     */
    private Map<String, String> mHeaderParamsMap = new LinkedHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : mHeaderParamsMap.entrySet()) {
            // header() replaces any value the request already had under that name instead of
            // adding a second one.
            builder.header(entry.getKey(), entry.getValue());
        }
        return chain.proceed(builder.build());
    }

    public static class Builder {
        private HttpCommonInterceptor mHttpCommonInterceptor = new HttpCommonInterceptor();

        public Builder addHeaderParams(String key, String value) {
            mHttpCommonInterceptor.mHeaderParamsMap.put(key, value);
            return this;
        }

        public HttpCommonInterceptor build() {
            // Returns the same instance each time, so headers added after build still reach it.
            return mHttpCommonInterceptor;
        }
    }
}
