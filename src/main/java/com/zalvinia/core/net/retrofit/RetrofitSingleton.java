package com.zalvinia.core.net.retrofit;

import android.text.TextUtils;

import com.zalvinia.core.R;
import com.zalvinia.core.base.ApplicationProxy;
import com.zalvinia.core.utils.LoginUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app's single Retrofit instance. The base URL is the string resource base_url; every
 * request carries "Authorization: Bearer &lt;token&gt;" while LoginUtils holds a token.
 */
public enum RetrofitSingleton {

    INSTANCE;

    private Retrofit retrofit;

    /**
     * Built on first use and kept until clear().
     */
    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new TokenInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(ApplicationProxy.getAppInstance().getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Drops the cached instance; the next request builds a new one.
     */
    public synchronized void clear() {
        retrofit = null;
    }

    /**
     * Reads the token on every request, so a token saved mid-chain applies to the next call.
     */
    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = LoginUtils.getToken();
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder()
                        .header("Authorization", "Bearer " + token)
                        .build();
            }
            return chain.proceed(request);
        }
    }
}
