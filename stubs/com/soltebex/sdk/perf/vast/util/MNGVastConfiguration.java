// Stand-in for the com.soltebex ad SDK (not available here): a VAST video's data.
package com.soltebex.sdk.perf.vast.util;

import android.os.Parcel;
import android.os.Parcelable;

public class MNGVastConfiguration implements Parcelable {

    // writeToParcel writes nothing, so a new instance is all there is to read.
    public static final Creator<MNGVastConfiguration> CREATOR = new Creator<MNGVastConfiguration>() {
        @Override
        public MNGVastConfiguration createFromParcel(Parcel in) {
            return new MNGVastConfiguration();
        }

        @Override
        public MNGVastConfiguration[] newArray(int size) {
            return new MNGVastConfiguration[size];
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
