/*
 * Runs InitRequestTask against a local HTTP server whose status and body are set before each call.
 * This pins down how the task turns a status code and an optional cached response into a success
 * or a failure. The request path is built from the base URL system property plus the app id. Each
 * fetch waits up to ten seconds for the one listener callback.
 */
package com.soltebex.tasks;

import static org.junit.Assert.assertEquals;


import com.soltebex.util.HttpRequests;
import com.soltebex.util.HttpResponse;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InitRequestTaskTest {

    /** Status and body the server answers with, separated by a space. */
    private volatile String reply;

    /**
     * Runs one task and blocks until its listener reports: success yields id, status and body
     * joined by spaces, failure yields the exception message, and a timeout yields null.
     */
    private String fetch(String appId, String cachedResponse) throws InterruptedException {
        BlockingQueue<String> result = new ArrayBlockingQueue<>(1);
        InitRequestTask task = InitRequestTask.create(RuntimeEnvironment.getApplication(), appId, "Mon, 01 Jan 2024 00:00:00 GMT", cachedResponse);
        task.execute(new InitRequestTask.ResponseListener() {
            @Override
            public void onSuccess(HttpResponse response, String id) {
                result.add(id + " " + response.getStatusCode() + " " + response.getBody());
            }

            @Override
            public void onFailure(Exception exception) {
                result.add("failed: " + exception.getMessage());
            }
        });
        return result.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void takes200And304AndFallsBackToTheCachedResponse() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v4.4.0/app-1", exchange -> {
            String[] parts = reply.split(" ", 2);
            byte[] body = parts[1].getBytes(StandardCharsets.UTF_8);
            int status = Integer.parseInt(parts[0]);
            // Length -1 tells HttpServer that a 304 has no body, so nothing is written for it.
            exchange.sendResponseHeaders(status, status == 304 ? -1 : body.length);
            if (status != 304) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        System.setProperty(HttpRequests.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            reply = "200 {\"data\":[]}";
            assertEquals("app-1 200 {\"data\":[]}", fetch("app-1", null));
            reply = "200 not json";
            // A 200 whose body is not JSON is a failure, reported with its status code.
            assertEquals("failed: Failed with status code: 200", fetch("app-1", null));
            reply = "304 -";
            // On 304 the success carries an empty body rather than the cached response.
            assertEquals("app-1 304 ", fetch("app-1", "{\"cached\":1}"));
            reply = "500 down";
            // A 500 with a cached response is reported as a success with status 304 and the cached
            // JSON as body.
            assertEquals("app-1 304 {\"cached\":1}", fetch("app-1", "{\"cached\":1}"));
            // The same 500 with an empty cached response is a failure naming the status.
            assertEquals("failed: Failed with status code: 500", fetch("app-1", ""));
            // An empty app id fails with a fixed message.
            assertEquals("failed: App id and init context should not be null or empty.", fetch("", null));
        } finally {
            server.stop(0);
        }
    }
}
