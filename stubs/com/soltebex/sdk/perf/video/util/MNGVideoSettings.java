// Stand-in for the com.soltebex ad SDK (not available here): video player settings.
package com.soltebex.sdk.perf.video.util;

import android.os.Parcel;
import android.os.Parcelable;

public class MNGVideoSettings implements Parcelable {

    // writeToParcel writes nothing, so a new instance is all there is to read.
    public static final Creator<MNGVideoSettings> CREATOR = new Creator<MNGVideoSettings>() {
        @Override
        public MNGVideoSettings createFromParcel(Parcel in) {
            return new MNGVideoSettings();
        }

        @Override
        public MNGVideoSettings[] newArray(int size) {
            return new MNGVideoSettings[size];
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
