// Stand-in for the com.soltebex ad SDK (not available here): the ad request an ad response answers.
package com.soltebex.sdk.perf.request;

import android.os.Parcel;
import android.os.Parcelable;

public class MNGRequestBuilder implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
