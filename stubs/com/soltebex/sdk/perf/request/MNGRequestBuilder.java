// Stand-in for the com.soltebex ad SDK (not available here): the ad request an ad response answers.
package com.soltebex.sdk.perf.request;

import android.os.Parcel;
import android.os.Parcelable;

public class MNGRequestBuilder implements Parcelable {

    // writeToParcel writes nothing, so a new instance is all there is to read.
    public static final Creator<MNGRequestBuilder> CREATOR = new Creator<MNGRequestBuilder>() {
        @Override
        public MNGRequestBuilder createFromParcel(Parcel in) {
            return new MNGRequestBuilder();
        }

        @Override
        public MNGRequestBuilder[] newArray(int size) {
            return new MNGRequestBuilder[size];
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
