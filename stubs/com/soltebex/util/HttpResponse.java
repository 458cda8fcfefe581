// Stand-in for the com.soltebex ad SDK (not available here): a dispatcher response.
package com.soltebex.util;

public class HttpResponse {

    private final int mStatusCode;
    private final String mBody;
    private final String mExpires;

    public HttpResponse(int statusCode, String body, String expires) {
        mStatusCode = statusCode;
        mBody = body;
        mExpires = expires;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public String getBody() {
        return mBody;
    }

    @Override
    public String toString() {
        return "HttpResponse [status=" + mStatusCode + ", expires=" + mExpires + ", body=" + mBody + "]";
    }
}
