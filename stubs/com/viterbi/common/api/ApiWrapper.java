// Stand-in for the maker's framework (com.viterbi.common, not served): the API wrapper behind
// BaseCommonPresenter.mApiWrapper. Makes the HTTP call (host mapped through ApiHosts) on the io
// scheduler and emits the response body parsed as JSON into plain objects (Map, List, String,
// Double) by Gson.
package com.viterbi.common.api;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ApiWrapper {
    private final Gson gson = new Gson();

    public Observable<Object> commonRequest_get_object(String url) {
        return Observable.fromCallable(() -> gson.fromJson(request(url, null), Object.class))
                .subscribeOn(Schedulers.io());
    }

    public Observable<Object> commonRequest_post_object(String url, Object jsonBody) {
        return Observable.fromCallable(() -> gson.fromJson(request(url, gson.toJson(jsonBody)), Object.class))
                .subscribeOn(Schedulers.io());
    }

    private String request(String url, String jsonBody) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(ApiHosts.resolve(url)).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (jsonBody != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " " + url);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                return bos.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }
}
