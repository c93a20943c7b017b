/*
 * Sends a JSON POST over HttpURLConnection and returns the response body as a string, optionally
 * first passing the raw bytes and a key through com.megvii.apo.util.a.a. request builds the
 * connection into the connection field, writes the body, then reads the reply through readStream
 * with the instance's 8192-byte buffer. Its finally block closes the stream and disconnects.
 * Because the connection field and buffer belong to the instance, calls on one instance must not
 * overlap. checkResult is a separate static test for a JSON reply whose code field is "200".
 */
package com.megvii.apo.b;

import android.content.Context;
import android.text.TextUtils;

import com.megvii.apo.util.e;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

public final class HttpHelper {

    private String url;

    private String method;

    private HttpURLConnection connection;

    private Context context;

    byte[] buffer = new byte[8192];

    // 链接超时时间
    private int connectTimeout = 120 * 1000;

    // 读取超时时间
    private int readTimeout = 120 * 1000;

    /**
     * Keeps the application context rather than the one passed in, so an activity handed to this
     * helper is not held by it.
     */
    public HttpHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Get http response, return as string
     */
    public final String request(String uri, String data, Map<String, String> extras, String key) throws IOException {
        InputStream is = null;

        try {
            // Each call resets method to POST and takes url from uri; a null or empty uri leaves
            // connection null, and the call returns null.
            method = "POST";
            url = uri;
            if (!TextUtils.isEmpty(method) && !TextUtils.isEmpty(url)) {
                if (!method.equals("GET") && !method.equals("POST"))
                    method = "POST";

                URL httpUrl = new URL(url);
                connection = (HttpURLConnection) httpUrl.openConnection();
                // For https URLs the default SSL socket factory and hostname verifier are set
                // explicitly on the connection.
                if (url.startsWith("https")) {
                    HttpsURLConnection https = (HttpsURLConnection) connection;
                    SSLSocketFactory sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
                    https.setSSLSocketFactory(sslSocketFactory);
                    https.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                }
                connection.setRequestMethod(method);
                connection.setDoInput(true);
                // Output is enabled only for POST, which getOutputStream below needs when data is
                // given.
                if ("POST".equals(method)) {
                    connection.setDoOutput(true);
                }

                connection.setInstanceFollowRedirects(true);
                connection.setConnectTimeout(connectTimeout);
                connection.setReadTimeout(readTimeout);

                connection.setRequestProperty("Pragma", "no-cache");
                connection.setRequestProperty("Accept", "*/*");
                connection.setRequestProperty("Content-Type", "application/json");

                // extra request headers
                if (extras != null && !extras.isEmpty()) {
                    // These are set after the fixed headers, so an extra named Content-Type
                    // replaces application/json.
                    Set<String> extraKeys = extras.keySet();
                    for (String extraKey : extraKeys) {
                        connection.setRequestProperty(extraKey, extras.get(extraKey));
                    }
                }
            } else {
                connection = null;
            }
            if (connection == null) {
                return null;
            }

            // With null data no body is written, and getInputStream alone sends the request.
            if (data == null) {
                is = connection.getInputStream();
            } else {
                BufferedOutputStream out = new BufferedOutputStream(connection.getOutputStream());
                // getBytes encodes with the platform default charset.
                out.write(data.getBytes());
                out.flush();
                out.close();
                // The status code goes to e.a before the body is read; for error statuses
                // getInputStream throws IOException, which reaches the caller after the finally
                // block runs.
                e.a("net code : " + connection.getResponseCode());
                is = connection.getInputStream();
            }

            if (is == null)
                return null;
            byte[] bytes = readStream(is);

            if (bytes == null)
                return null;
            // With a non-empty key, the raw bytes and the key bytes go through
            // com.megvii.apo.util.a.a, and that output, not the body, is turned into the string;
            // both branches decode with the default charset.
            if (!TextUtils.isEmpty(key)) {
                // if has key, decrypt data
                byte[] result = com.megvii.apo.util.a.a(bytes, key.getBytes());
                return new String(result);
            }
            return new String(bytes);
        } finally {
            // Cleanup errors are handed to e.a and swallowed, so they never replace the returned
            // value or an exception from the try block.
            try {
                if (is != null)
                    is.close();
                if (connection != null) {
                    connection.disconnect();
                    connection = null;
                }
            } catch (Throwable throwable) {
                e.a(throwable);
            }
        }
    }

    /**
     * Drains the stream to its end using the shared instance buffer; an empty body yields an empty
     * array.
     */
    private byte[] readStream(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int len = -1;
        while ((len = is.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        byte[] bytes = out.toByteArray();
        out.close();
        return bytes;
    }

    /**
     * Returns true only when json parses and its code field reads as the string 200; a parse
     * failure or a missing code goes to e.a and gives false.
     */
    public static boolean checkResult(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            String code = obj.getString("code");
            if (code.equals("200")) {
                return true;
            }
        } catch (Throwable throwable) {
            e.a(throwable);
        }
        return false;
    }
}
