// Stand-in for the com.soltebex ad SDK (not available here): the bid an ad response carries.
package com.soltebex.sdk.perf.bidding;

import android.os.Parcel;
import android.os.Parcelable;

public class BluestackBiddingResponse implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
