// Stand-in for the com.soltebex ad SDK (not available here): video player settings.
package com.soltebex.sdk.perf.video.util;

import android.os.Parcel;
import android.os.Parcelable;

public class MNGVideoSettings implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
