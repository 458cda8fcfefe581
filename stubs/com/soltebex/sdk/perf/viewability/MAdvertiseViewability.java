// Stand-in for the com.soltebex ad SDK (not available here): viewability measurement settings.
package com.soltebex.sdk.perf.viewability;

import android.os.Parcel;
import android.os.Parcelable;

public class MAdvertiseViewability {

    public static class MAdvertiseViewabilitySettings implements Parcelable {

        // writeToParcel writes nothing, so a new instance is all there is to read.
        public static final Creator<MAdvertiseViewabilitySettings> CREATOR = new Creator<MAdvertiseViewabilitySettings>() {
            @Override
            public MAdvertiseViewabilitySettings createFromParcel(Parcel in) {
                return new MAdvertiseViewabilitySettings();
            }

            @Override
            public MAdvertiseViewabilitySettings[] newArray(int size) {
                return new MAdvertiseViewabilitySettings[size];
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
}
