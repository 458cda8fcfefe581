// Stand-in for the com.soltebex ad SDK (not available here): viewability measurement settings.
package com.soltebex.sdk.perf.viewability;

import android.os.Parcel;
import android.os.Parcelable;

public class MAdvertiseViewability {

    public static class MAdvertiseViewabilitySettings implements Parcelable {

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
