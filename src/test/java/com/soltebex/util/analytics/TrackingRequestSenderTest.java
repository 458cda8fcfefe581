/*
 * Runs the TrackingRequestSender singleton against a local HTTP server that records each request
 * and answers with a chosen status and an interval header. A pending request is stored and then
 * sent only by a call whose token, slot and count match it. It goes out as a JSON array in a POST
 * to a path holding the app id. On 200 the stored queue is emptied, the header's interval is
 * stored and the analytics service is started. On 500 the queue is kept.
 */
package com.soltebex.util.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.soltebex.service.MNGAnalyticsService;
import com.soltebex.util.HttpRequests;
import com.soltebex.util.MNGSharedPreferences;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackingRequestSenderTest {

    @Test
    public void sendsTheQueuedRequestsToTheServerAndClearsThemOn200() throws Exception {
        // Room for the two posts this test expects.
        BlockingQueue<String> received = new ArrayBlockingQueue<>(4);
        AtomicInteger status = new AtomicInteger(200);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Every answer carries the interval header, whatever the status.
            exchange.getResponseHeaders().add("Adrequest-Rsync-Interval", "60");
            exchange.sendResponseHeaders(status.get(), -1);
            exchange.close();
            // Method, URI and body are joined by spaces with the body last, so splitting with a
            // limit of 3 keeps the JSON whole.
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
        });
        server.start();
        System.setProperty(HttpRequests.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            Application app = RuntimeEnvironment.getApplication();
            MNGSharedPreferences prefs = new MNGSharedPreferences(app);
            prefs.setAppId("app-1");
            TrackingRequestSender sender = TrackingRequestSender.getInstance();
            sender.setPendingRequest("token", "slot", 2);
            // This call differs from the pending request in its slot.
            sender.sendPendingIfMatches(app, "token", "other slot", 2, 5);
            // This one matches token, slot and count; its last argument, 5, shows up as adSequence
            // in the posted JSON.
            sender.sendPendingIfMatches(app, "token", "slot", 2, 5);

            String[] request = received.poll(10, TimeUnit.SECONDS).split(" ", 3);
            assertEquals("POST", request[0]);
            assertEquals("/v4.4.0/adrequest-adn/app-1", request[1]);
            JSONObject sent = new JSONArray(request[2]).getJSONObject(0);
            assertEquals("token", sent.getString("appToken"));
            assertEquals(5, sent.getInt("adSequence"));
            // With the interval from the header (60 s) the service takes over the sending.
            for (int i = 0; i < 100 && shadowOf(app).peekNextStartedService() == null; i++) {
                Thread.sleep(50);
            }
            assertEquals("", prefs.getTrackingRequests());
            assertEquals(60L, (long) prefs.getTrackingRequestsInterval());
            Intent service = shadowOf(app).getNextStartedService();
            assertEquals(MNGAnalyticsService.class.getName(), service.getComponent().getClassName());

            // Any other status keeps the queue for a later send.
            status.set(500);
            prefs.setTrackingRequests("[{}]");
            sender.sendTrackingRequests(app);
            // After the 500, the one stored entry is still counted.
            assertEquals(1, sender.getTrackingRequestsCount(app));
            assertTrue(received.poll(10, TimeUnit.SECONDS).startsWith("POST"));
        } finally {
            server.stop(0);
        }
    }
}
