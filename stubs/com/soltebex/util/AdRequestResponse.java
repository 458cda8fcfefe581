// Stand-in for the com.soltebex ad SDK (not available here): the reply to an ad-request log.
package com.soltebex.util;

public class AdRequestResponse {

    private final int mResponseCode;
    private final String mHeaderValue;

    public AdRequestResponse(int responseCode, String headerValue) {
        mResponseCode = responseCode;
        mHeaderValue = headerValue;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    public String getHeaderValue() {
        return mHeaderValue;
    }

    @Override
    public String toString() {
        return "AdRequestResponse [code=" + mResponseCode + ", header=" + mHeaderValue + "]";
    }
}
