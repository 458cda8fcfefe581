/*
 * Keeps one process-wide sender that uploads the tracking requests stored as a JSON array string
 * in MNGSharedPreferences to the adrequest URL for the stored app id. After an HTTP 200 reply it
 * clears them, saves the interval taken from the response header and may start
 * MNGAnalyticsService. A single pending request can be parked, then handed to TrackingRequestsTask
 * when a later call matches it. Several methods lock on the singleton, so getInstance must have
 * been called before them.
 */
package com.soltebex.util.analytics;

import android.content.Context;
import android.content.Intent;

import com.soltebex.global.MNGConstants;
import com.soltebex.service.MNGAnalyticsService;
import com.soltebex.tasks.TrackingRequestsTask;
import com.soltebex.util.AdRequestClient;
import com.soltebex.util.AdRequestResponse;
import com.soltebex.util.MNGDebugLog;
import com.soltebex.util.MNGSharedPreferences;
import com.soltebex.util.MNGUtils;
import com.soltebex.util.MNGUtilsCmp;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class TrackingRequestSender implements RequestsTracker {

	private static final String TAG = "d";
	
	private static TrackingRequestSender instance;

	private PendingRequest pendingRequest;

	private TrackingRequestSender() {

	}

	/**
	 * Creates the instance on first call and returns the same object afterwards.
	 */
	public static TrackingRequestSender getInstance() {
		if (instance == null) {
			instance = new TrackingRequestSender();
		}
		return instance;
	}

	private void logSendError(String details) {
		MNGDebugLog.e(TAG, "Failed to send adrequest-adn request: " + details);
	}

	/**
	 * Method called after MNGAnalyticsService was started
	 */
	private void onServiceStarted() {
	}
	
	public long getTrackingRequestsInterval(Context context) {
		// Takes the same lock as sendTrackingRequestsAsync, so this read does not interleave with
		// a send running on that thread.
		synchronized (instance) {
			MNGSharedPreferences prefs = new MNGSharedPreferences(context);
			return prefs.getTrackingRequestsInterval();
		}
	}

	public void sendPendingIfMatches(Context context, String appToken, String slotConfiguration, int sessionSequence,
			int adSequence) {
		// Needs a parked request whose token, slot configuration and session sequence all match.
		// Only adSequence is filled in here, and clearing the field afterwards means a second
		// matching call does nothing until setPendingRequest runs again.
		if (pendingRequest != null && pendingRequest.getAppToken().equals(appToken)
				&& pendingRequest.getSlotConfiguration().equals(slotConfiguration)
				&& pendingRequest.getSessionSequence() == sessionSequence) {
			pendingRequest.setAdSequence(adSequence);
			new TrackingRequestsTask(instance, pendingRequest, context).start();
			pendingRequest = null;
		}
	}

	public void setPendingRequest(String appToken, String slotConfiguration, int sessionSequence) {
		// A null token or slot configuration leaves any earlier pending request in place rather
		// than clearing it.
		if (appToken != null && slotConfiguration != null) {
			pendingRequest = new PendingRequest(appToken, slotConfiguration, sessionSequence);
		}
	}

	public int getTrackingRequestsCount(Context context) {
		synchronized (instance) {
			MNGSharedPreferences prefs = new MNGSharedPreferences(context);
			String trackingRequests = prefs.getTrackingRequests();

			// An empty stored string counts as zero. Malformed JSON also gives 0 after its stack
			// trace is printed, and "[{..},{..}]" gives 2.
			if (trackingRequests.isEmpty()) {
				return 0;
			}

			int result = 0;
			try {
				JSONArray jsonArray = new JSONArray(trackingRequests);
				result = jsonArray.length();
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return result;
		}
	}

	public void sendRequests(Context context) {
		sendTrackingRequests(context);
	}

	public void sendTrackingRequests(Context context) {
		try {
			MNGSharedPreferences prefs = new MNGSharedPreferences(context);
			String trackingRequests = prefs.getTrackingRequests();
			String appId = prefs.getAppId();

			// Returns without a network call when the app id or the stored requests are missing,
			// so nothing is cleared.
			if (appId == null || appId.isEmpty() || trackingRequests == null || trackingRequests.isEmpty()) {
				logSendError(
						"appId: " + appId + " tracking: " + trackingRequests);
				return;
			}

			HashMap<String, String> headers = new HashMap<String, String>();
			// The advertising id header is added only when the consent check returns false.
			if (!MNGUtilsCmp.getDecodeConsentStringTCFTrack(context)){
				headers.put("android-id", MNGUtils.getAdvertisingId(context));
			}

			MNGDebugLog.d(TAG, "Sending adrequest-adn request: " + trackingRequests);

			AdRequestResponse response = AdRequestClient.sendRequest(MNGConstants.WebService.adrequestUrl(appId), headers, trackingRequests, "Adrequest-Rsync-Interval");

			if (response.getResponseCode() == HttpURLConnection.HTTP_OK) {
				MNGDebugLog.d(TAG, "Send successful adrequest-adn request. " + response.toString());

				// Requests are cleared as soon as the reply is 200. If the header value then fails
				// Long.parseLong, the exception reaches the outer catch and is only logged, and
				// the old interval stays stored.
				prefs.setTrackingRequests("");
				long interval = Long.parseLong(response.getHeaderValue());
				long oldInterval = prefs.getTrackingRequestsInterval();
				prefs.setTrackingRequestsInterval(interval);

				// Example: an interval of 300 with an old value of -1 starts the service even if
				// it is already running, while 0 or a negative interval never starts it.
				if (interval > 0 && (!MNGUtils.isMyServiceRunning() || oldInterval == -1)) {
					try {
						context.startService(new Intent(context, MNGAnalyticsService.class));
						onServiceStarted();
					} catch (IllegalStateException ex) {
						MNGAnalyticsService.resetState();
						MNGDebugLog.e(TAG, "Failed to start MNGAnalyticsService error: " + ex.getMessage());
					}
					
				}
			} else {
				logSendError(response.toString());
			}

		} catch (JSONException | IOException e) {
			logSendError(e.getMessage());
		} catch (Exception e) {
			logSendError(e.getMessage());
		}
	}
	
	 public void sendTrackingRequestsAsync(final Context context) {
	        new Thread(new Runnable() {
	            @Override
	            public void run() {
	                // Holding the instance lock serialises async sends with each other and with
	                // the count and interval reads.
	                synchronized (instance) {
	                    sendTrackingRequests(context);
	                }
	            }
	        }).start();
	    }
}
