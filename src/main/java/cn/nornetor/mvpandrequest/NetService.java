/*
 * Lazily builds one Retrofit ApiService that the whole app shares. The first getApiService call
 * creates the header interceptor, then the OkHttp client that uses it, then the Retrofit instance,
 * and every later call returns the cached service. That order is required because initHttp adds
 * the interceptor only if initInterceptor has already set it.
 */
package cn.nornetor.mvpandrequest;

import android.content.Context;

import cn.nornetor.utils.CustomGsonConverterFactory;
import cn.nornetor.utils.YyInterceptor;
import cn.nornetor.utils.YySavePreference;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * 网络请求服务类
 */

public class NetService {
    /**
     * Built once on first use and then reused; the application context of the one passed on that
     * first call is the one the interceptor keeps.
     */
    private static ApiService dataRequest;
    private static Interceptor interceptor;
    private static OkHttpClient client;
    private final static String HEADER_TOKEN = "Authorization";

    public static ApiService getApiService(Context context) {
        if (dataRequest == null) {
            // The application context is used so that no Activity stays referenced from this
            // static state.
            initInterceptor(context.getApplicationContext());
            initHttp();
            Retrofit retrofit = new Retrofit.Builder()
                    // -Dshop.baseUrl points the app at another server (the shop server stand-in).
                    .baseUrl(System.getProperty("shop.baseUrl", RequestCons.BASE_URL))
                    .addConverterFactory(CustomGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(client)
                    .build();

            dataRequest = retrofit.create(ApiService.class);
        }

        return dataRequest;
    }

    private static void initInterceptor(final Context context) {
        // The token is read on every request rather than once, so saving or clearing it takes
        // effect on the next call without rebuilding the client.
        interceptor = chain -> {
            YySavePreference.init(context);
            String token = YySavePreference.getString("token", "");
            Request request = chain.request().newBuilder()
                    .addHeader("deviceType", "android")
                    .addHeader("content-type", "application/json;charset=UTF-8")
                    .addHeader(HEADER_TOKEN, "Bearer " + token)
                    .build();
            return chain.proceed(request);
        };
    }

    private static void initHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they are added, so this header
        // interceptor runs before YyInterceptor, and YyInterceptor sees the request with its
        // headers.
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        // ConnectionTime is 15000 ms, which gives connecting, reading and writing a 15-second
        // limit each.
        client = builder.connectTimeout(RequestCons.ConnectionTime, TimeUnit.MILLISECONDS)
                .readTimeout(RequestCons.ConnectionTime, TimeUnit.MILLISECONDS)
                .writeTimeout(RequestCons.ConnectionTime, TimeUnit.MILLISECONDS)
                .addInterceptor(new YyInterceptor())
                .build();
    }

}
