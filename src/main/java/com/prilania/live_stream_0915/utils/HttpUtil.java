/*
 * Blocking HTTP helper for form-encoded POSTs: the token is appended as a query parameter, the URL
 * passes through ApiHosts.resolve, and the whole response body comes back as one string.
 */
package com.prilania.live_stream_0915.utils;

import com.viterbi.common.api.ApiHosts;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtil {

    /**
     * Form POST to url?access_token=token; returns the response body.
     */
    public static String post(String requestUrl, String accessToken, String params) throws Exception {
        // accessToken is appended as given, not URL-encoded, so it must already be URL-safe.
        String url = ApiHosts.resolve(requestUrl + "?access_token=" + accessToken);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        try {
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            out.write(params.getBytes(StandardCharsets.UTF_8));
            out.flush();
            out.close();
            // For status 400 and above the error body is read instead, so callers get the server's
            // error text; a missing error stream yields an empty string.
            InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            StringBuilder result = new StringBuilder();
            if (in != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                // readLine drops line breaks, so a multi-line body comes back joined into one
                // line.
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                reader.close();
            }
            return result.toString();
        } finally {
            // The connection is released whether the request succeeds or throws.
            connection.disconnect();
        }
    }
}
