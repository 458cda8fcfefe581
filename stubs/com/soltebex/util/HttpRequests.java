// Stand-in for the com.soltebex ad SDK (not available here): the dispatcher's HTTP client; GETs with HttpURLConnection.
package com.soltebex.util;

import com.soltebex.global.MNGConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class HttpRequests {

    /**
     * System property naming the server that stands for MNGConstants' base URL; a server on this
     * machine unless set.
     */
    public static final String BASE_URL_PROPERTY = "soltebex.baseUrl";

    public static HttpResponse send(String url, HashMap<String, String> headers) throws IOException {
        HttpURLConnection connection = open(url, headers);
        try {
            int status = connection.getResponseCode();
            return new HttpResponse(status, readBody(connection), connection.getHeaderField(MNGConstants.WebService.EXPIRES_KEY));
        } finally {
            connection.disconnect();
        }
    }

    static HttpURLConnection open(String url, HashMap<String, String> headers) throws IOException {
        String base = MNGConstants.WebService.BASE_URL;
        if (url.startsWith(base)) {
            url = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/") + url.substring(base.length());
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(MNGConstants.WebService.DISPATCHER_REQUEST_TIMEOUT);
        connection.setReadTimeout(MNGConstants.WebService.SEND_REQUEST_TIME_OUT);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        return connection;
    }

    static String readBody(HttpURLConnection connection) throws IOException {
        InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
