// Stand-in for the com.soltebex ad SDK (not available here): posts the ad-request log with HttpURLConnection.
package com.soltebex.util;

import org.json.JSONException;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class AdRequestClient {

    /**
     * POSTs the JSON body; the response keeps its status and the value of the header named.
     */
    public static AdRequestResponse sendRequest(String url, HashMap<String, String> headers, String body, String headerName) throws IOException, JSONException {
        HttpURLConnection connection = HttpRequests.open(url, headers);
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            HttpRequests.readBody(connection);
            return new AdRequestResponse(status, connection.getHeaderField(headerName));
        } finally {
            connection.disconnect();
        }
    }
}
