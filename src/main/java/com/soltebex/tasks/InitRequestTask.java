/*
 * Runs one init web request for an app id on its own thread and reports the result to a
 * ResponseListener. execute checks the input, marks the task running and starts a thread on run.
 * run sends the request and chooses success, a cached fallback or failure, passing the result
 * through handleSuccess or handleFailure. Both end in reset, which clears the listener and
 * context, so a later execute on the same instance fails the context check.
 */
package com.soltebex.tasks;

import android.content.Context;

import com.soltebex.global.MNGConstants;
import com.soltebex.util.HttpRequests;
import com.soltebex.util.HttpResponse;
import com.soltebex.util.MNGDebugLog;
import com.soltebex.util.MNGUtils;
import com.soltebex.util.MNGUtilsCmp;

import java.util.HashMap;

public class InitRequestTask implements Runnable {
    private static final String LOG_TAG = "a";

    /**
     * Set by the first execute that has a listener and is not blocked by a running request, and
     * never cleared, so isFinished can tell a finished task from one never started.
     */
    private boolean requested = false;
    /**
     * True only between the thread start in execute and reset; while it is true, execute starts
     * nothing new.
     */
    private boolean running = false;
    private String appId;
    private String expiresHeader;
    private String cachedResponse;
    private Context context;
    private ResponseListener listener;

    public interface ResponseListener {
        void onSuccess(HttpResponse response, String appId);
        void onFailure(Exception exception);
    }

    public InitRequestTask(Context context, String appId, String expiresHeader, String cachedResponse) {
        this.appId = appId;
        this.expiresHeader = expiresHeader;
        this.cachedResponse = cachedResponse;
        this.context = context;
    }

    public static InitRequestTask create(Context context, String appId, String expiresHeader, String cachedResponse) {
        return new InitRequestTask(context, appId, expiresHeader, cachedResponse);
    }

    private void handleSuccess(HttpResponse response) {
        MNGDebugLog.d(LOG_TAG, "Dispatcher Response with success : " + response.getStatusCode());
        try {
            if (listener != null) {
                listener.onSuccess(response, appId);
            }
        } finally {
            // Reset runs after the callback, so the listener still sees the task in its running
            // state while it is called, and is not told of a failure when the callback throws.
            reset();
        }
    }

    private void handleFailure(Exception exception) {
        MNGDebugLog.d(LOG_TAG, "Dispatcher Response with fail : " + exception.getMessage());

        if (listener != null) {
            listener.onFailure(exception);
        }
        reset();
    }

    public void reset() {
        listener = null;
        context = null;
        running = false;
    }

    /**
     * The listener is stored before the checks. A call made during a running request therefore
     * replaces the listener that will get the result, and a null listener clears it without
     * starting anything.
     */
    public void execute(ResponseListener listener) {
        this.listener = listener;
        if (listener != null && !running) {
            requested = true;

            if (appId == null || appId.isEmpty() || context == null) {
                handleFailure(new Exception("App id and init context should not be null or empty."));
            } else {
                running = true;
                new Thread(this).start();
            }
        }
    }

    /**
     * False before the first started execute; after that, true whenever the listener is null,
     * which reset ensures after each outcome.
     */
    public boolean isFinished() {
        return listener == null && requested;
    }

    @Override
    public void run() {
        try {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Expires", expiresHeader);
            // The advertising id header is added only when this consent check returns false.
            if (!MNGUtilsCmp.getDecodeConsentStringTCFTrack(context)) {
                headers.put("android-id", MNGUtils.getAdvertisingId(context));
            }

            HttpResponse response = HttpRequests.send(MNGConstants.WebService.initUrl(appId), headers);

            // Example: status OK with a valid JSON body, or the not-modified status with any body,
            // counts as success; status OK with a non-JSON body goes to the fallback below.
            if ((response.getStatusCode() == MNGConstants.STATUS_CODE_OK && MNGUtils.isJSONValid(response.getBody())) || (response.getStatusCode() == MNGConstants.STATUS_DISPATCHER_NOT_MODIFIED)) {
                handleSuccess(response);
            } else {
                if (cachedResponse == null || cachedResponse.isEmpty()) {
                    handleFailure(new Exception("Failed with status code: " + response.getStatusCode()));
                } else {
                    // A non-empty cached response turns a failed request into a not-modified
                    // success carrying the cached body and the stored expires value.
                    handleSuccess(new HttpResponse(MNGConstants.STATUS_DISPATCHER_NOT_MODIFIED, cachedResponse, expiresHeader));
                }
            }
        } catch (Exception exception) {
            // Any exception ends up in handleFailure; one thrown by a listener inside handleSuccess
            // comes after the reset, so it is only logged.
            handleFailure(exception);
        }
    }
}
