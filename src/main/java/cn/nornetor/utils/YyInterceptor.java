/*
 * Logs every HTTP exchange passing through this OkHttp interceptor under the tag YyHttp. It logs
 * the method and URL and a text-like request body, then the status, URL and elapsed milliseconds,
 * then up to 64 KiB of a text-like response body. The request and the response pass through
 * unchanged.
 */
package cn.nornetor.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * 网络日志：打印每个请求的地址、请求体和返回内容，然后照常继续请求
 */
public class YyInterceptor implements Interceptor {

    private static final String TAG = "YyHttp";
    /** 日志里最多打印的返回内容长度 */
    private static final long MAX_LOG_BODY = 1024 * 64;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        YyLogUtil.i(TAG, "--> " + request.method() + " " + request.url());
        RequestBody body = request.body();
        if (body != null && isText(body.contentType())) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            YyLogUtil.i(TAG, "body: " + buffer.readUtf8());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000;
        YyLogUtil.i(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        if (response.body() != null && isText(response.body().contentType())) {
            // peekBody 复制一份内容，不影响后面的解析
            YyLogUtil.i(TAG, response.peekBody(MAX_LOG_BODY).string());
        }
        return response;
    }

    private static boolean isText(MediaType type) {
        return type == null || "text".equals(type.type()) || type.subtype().contains("json")
                || type.subtype().contains("x-www-form-urlencoded");
    }
}
