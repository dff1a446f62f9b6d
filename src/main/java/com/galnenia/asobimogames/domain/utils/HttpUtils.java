/*
 * Fetches web content with OkHttp and wraps it in Observables: getHttp performs a blocking GET and
 * returns the body or null, while getUrl and getJson call it on subscription and either emit one
 * value and complete or signal an error. The request runs on the subscribing thread, since no
 * scheduler is applied here.
 */
package com.galnenia.asobimogames.domain.utils;

import android.util.Log;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {
    public static Observable<String> getUrl(final String url, final String regex) {
        return Observable.create(emitter -> {
            String page = getHttp(url);
            if (page != null) {
                String downloadUrl;
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(page);
                // Only the first match is used, and group 0 emits the whole matched text rather
                // than a capture group.
                if (matcher.find()) {
                    downloadUrl = matcher.group(0);
                    emitter.onNext(downloadUrl);
                    emitter.onComplete();
                } else {
                    emitter.onError(new Throwable("Error getting download url by regex from " + url));
                }
            } else
                emitter.onError(new Throwable("Error getting webpage by " + url));
        });
    }

    public static Observable<String> getJson(final String url) {
        return Observable.create(emitter -> {
            String json = getHttp(url);
            // An empty body is treated like a failed fetch.
            if (json != null && !json.isEmpty()) {
                emitter.onNext(json);
                emitter.onComplete();
            }
            else
                emitter.onError(new Throwable("Error getting json from " + url));
        });
    }

    public static String getHttp(String url) {
        String result = null;
        // A new client is built on every call.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();

        try (Response response = client.newCall(request).execute()) {
            // A non-2xx response leaves result null, which both Observable wrappers turn into an
            // error.
            if (response.isSuccessful())
                result = response.body().string();
        } catch (IOException e) {
            Log.e("HttpUtils", e.getMessage());
        }
        return result;
    }
}
