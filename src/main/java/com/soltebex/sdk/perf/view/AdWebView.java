/*
 * Hosts one ad web view inside a frame, loads an ad response into it, and relays the web view's
 * close, click and log callbacks to an AdEventListener. Each constructor stores the response,
 * listener and flags, then calls initWebView, which configures the web view, adds it to the frame
 * and loads content right away. loadContent takes one of three paths: wrapped markup from
 * getContent, a direct URL load, or wrapped getHtmlContent. Wrapping goes through
 * OmidManager.prepareHtml, which can register a measurement session keyed by this web view, and
 * close() ends that session before the web view is destroyed.
 */
package com.soltebex.sdk.perf.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import com.soltebex.sdk.perf.global.GlobalConfig;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.thumbnail.ThumbnailUtils;
import com.soltebex.sdk.perf.util.AdFormat;
import com.soltebex.sdk.perf.util.MNGUtils;
import com.soltebex.sdk.perf.vast.VastUtils;
import com.soltebex.sdk.perf.viewability.OmidManager;
import com.soltebex.sdk.perf.viewability.ViewabilityTracker;

public class AdWebView extends FrameLayout implements ContentWebView.ContentWebViewListener {

    public interface AdEventListener {
        void onAdLoaded();
        void onAdError(String errorMessage);
        void onAdClosed();
        void onAdClicked();
        void onAdShown();
    }

    private AdEventListener listener;
    private final ViewabilityTracker viewabilityTracker;
    private ContentWebView webView;
    private final String logTag = "a";
    /**
     * Read only once, when initWebView builds the ContentWebView, so only the third constructor's
     * value takes effect.
     */
    private Boolean mraidEnabled = false;
    private Boolean useThumbnail = false;
    private MNGRequestAdResponse adResponse;

    public AdWebView(Context context, MNGRequestAdResponse adResponse, ViewabilityTracker viewabilityTracker, AdEventListener listener) {
        super(context);
        this.listener = listener;
        this.viewabilityTracker = viewabilityTracker;
        this.adResponse = adResponse;
        // A width and height of 0 and 0 mean the web view fills the frame.
        initWebView(context, 0, 0);
    }

    public AdWebView(Context context, MNGRequestAdResponse adResponse, ViewabilityTracker viewabilityTracker, AdEventListener listener, int width, int height, boolean useThumbnail) {
        super(context);
        this.listener = listener;
        this.viewabilityTracker = viewabilityTracker;
        this.adResponse = adResponse;
        // Set before initWebView because loadContent reads it during construction.
        this.useThumbnail = useThumbnail;
        initWebView(context, width, height);
    }

    public AdWebView(Context context, MNGRequestAdResponse adResponse, ViewabilityTracker viewabilityTracker, AdEventListener listener, Boolean isMraid) {
        super(context);
        this.listener = listener;
        this.viewabilityTracker = viewabilityTracker;
        this.adResponse = adResponse;
        // Must come before initWebView; setting it afterwards would not reach the already built
        // web view.
        this.mraidEnabled = isMraid;
        initWebView(context, 0, 0);
    }

    private void loadContent(Context context) {
        try {
            String html;

            if (this.adResponse.getFormat() == AdFormat.IMAGE || this.adResponse.getContentUrl() == null || "".equals(this.adResponse.getContentUrl())) {
                html = OmidManager.getInstance().prepareHtml(this.webView, adResponse.getContent(),
                        VastUtils.loadOmScript(context, adResponse.getOmScript()),
                        adResponse.getOMVerificationScriptURL(), adResponse.getContentUrl());
                if (useThumbnail) {
                    html = ThumbnailUtils.applyThumbnail(html, ThumbnailUtils.loadThumbnailTemplate(context, this.adResponse.getTemplate()));
                }
                // The response's base URL lets relative references in the markup resolve; no
                // history URL is set.
                this.webView.loadDataWithBaseURL(this.adResponse.getBaseUrl(), html, "text/html;charset=utf-8", "UTF-8", null);
                return;
            } else if (this.adResponse.getHtmlContent() == null || this.adResponse.getHtmlContent().isEmpty()) {
                // This path skips prepareHtml, so no measurement session is registered for the web
                // view.
                this.webView.loadUrl(this.adResponse.getContentUrl());
                return;
            }
            html = OmidManager.getInstance().prepareHtml(this.webView, adResponse.getHtmlContent(), VastUtils.loadOmScript(context, adResponse.getOmScript()),
                    adResponse.getOMVerificationScriptURL(),adResponse.getContentUrl());
            if (useThumbnail) {
                html = ThumbnailUtils.applyThumbnail(html, ThumbnailUtils.loadThumbnailTemplate(context, this.adResponse.getTemplate()));
            }
            this.webView.loadDataWithBaseURL(this.adResponse.getBaseUrl(), html, "text/html;charset=utf-8", "UTF-8", null);
        } catch (Throwable e) {
            // Any Throwable, including errors, is reduced to this fixed message; the cause is not
            // passed to the listener.
            reportError("Exception in show content");
        }
    }

    private void initWebView(Context context, int width, int height){
        // Passing this as the ContentWebViewListener routes onContentClosed, handleClick and
        // logMessage back into this frame.
        this.webView = new ContentWebView(this.getContext(), this, this.viewabilityTracker, mraidEnabled);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.setBackgroundColor(Color.TRANSPARENT);
        // Lets an HTTPS page load HTTP resources.
        this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Only both being zero selects full size. Width 320 with height 0 goes to the fixed branch
        // and yields a zero-height web view.
        if (width == 0 && height == 0) {
            this.addView(this.webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            this.addView(this.webView, new FrameLayout.LayoutParams(width, height));
        }
        // Content is loaded after the web view is attached to this frame.
        loadContent(context);
    }

    private void reportError(String errorMessage) {
        if (listener != null) {
            listener.onAdError(errorMessage);
        }
    }

    private void notifyAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    private void notifyClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    private void removeFromParent() {
        if (this.getParent() != null) {
            if (this.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.getParent()).removeView(this);
            }
        }
    }

    private void removeViewability(){
        try{
            // OmidManager finds the session by matching this web view; any exception is ignored so
            // close() still detaches the view.
            OmidManager.getInstance().finishSession(this.webView);
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onContentClosed() {
        notifyClosed();
    }

    @Override
    public void logMessage(String message) {
        if (GlobalConfig.debug) {
            Log.d(logTag,  "AdId: " + adResponse.getAdId() + ", " +  message);
        }
    }

    /**
     * The measurement session ends first. The web view is destroyed one second later on the main
     * thread, after this frame has left its parent. Calling close() twice within that second
     * destroys the same web view twice.
     */
    public void close() {
        if(webView != null) {
            removeViewability();
            Handler handler = new Handler(Looper.getMainLooper());
            // The delayed task destroys this captured instance even if the field is reassigned in
            // the meantime.
            ContentWebView closedWebView = webView;
            handler.postDelayed(() -> {
                closedWebView.destroy();
                webView = null;
            }, 1000);
        }
        // Runs even when the web view is already null, so the frame always leaves its parent.
        removeFromParent();
    }

    @Override
    public void handleClick(String clickUrl) {
        String finalclickUrl = MNGUtils.buildClickUrl(clickUrl,adResponse.getAdId(),adResponse.getUrlClick(),adResponse.getRequestBuilder(), adResponse.getPublisherId());
        // A null or empty click URL opens nothing, but the listener is still told about the click.
        if(finalclickUrl != null && !finalclickUrl.isEmpty()){
            MNGUtils.handleClickType(finalclickUrl,adResponse.getClicktype(), getContext());
        }
        notifyAdClicked();
    }
}
