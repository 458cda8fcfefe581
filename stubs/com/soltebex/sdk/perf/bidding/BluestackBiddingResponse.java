// Stand-in for the com.soltebex ad SDK (not available here): the bid an ad response carries.
package com.soltebex.sdk.perf.bidding;

import android.os.Parcel;
import android.os.Parcelable;

public class BluestackBiddingResponse implements Parcelable {

    // writeToParcel writes nothing, so a new instance is all there is to read.
    public static final Creator<BluestackBiddingResponse> CREATOR = new Creator<BluestackBiddingResponse>() {
        @Override
        public BluestackBiddingResponse createFromParcel(Parcel in) {
            return new BluestackBiddingResponse();
        }

        @Override
        public BluestackBiddingResponse[] newArray(int size) {
            return new BluestackBiddingResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
