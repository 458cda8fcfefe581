// Stand-in for Google Play services' availability check (not available here): the stand-ins play the services, so SUCCESS unless a test sets an error.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();
    private static int statusForTest = ConnectionResult.SUCCESS;

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    /** Only a test's own call makes the check report an error code. */
    public static void setStatusForTest(int code) {
        // Static: the code stays for later tests until reset.
        statusForTest = code;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return statusForTest;
    }

    /** As in the services, only the errors a user can resolve (1, 2, 3, 9) have a dialog. */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        if (errorCode != 1 && errorCode != 2 && errorCode != 3 && errorCode != 9) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services error " + errorCode)
                .create();
    }
}
