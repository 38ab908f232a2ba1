/*
 * Sends blocking HTTP GET and form POST requests and returns the response body as a UTF-8 string.
 * Both requests go through open, which sets the timeouts, and then through read, which checks the
 * status, drains the body and disconnects. Any status other than 200 becomes an exception that
 * carries the code and the URL.
 */
package com.plexussquaredc.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpConnector {

    public String sendGet(String url) throws Exception {
        return read(open(url));
    }

    /**
     * params must already be an encoded form body, such as a=1&b=2. It is written as UTF-8, and
     * the stream is closed before read asks for the response code, which is what sends the
     * request.
     */
    public String sendPost(String url, String params) throws Exception {
        HttpURLConnection connection = open(url);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(params.getBytes(StandardCharsets.UTF_8));
        }
        return read(connection);
    }

    private HttpURLConnection open(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        return connection;
    }

    private String read(HttpURLConnection connection) throws Exception {
        int code = connection.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            throw new Exception("HTTP " + code + " from " + connection.getURL());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
