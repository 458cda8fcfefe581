/*
 * Starts an optional location library found by reflection, using the app id and consent flag from
 * a dispatcher entry. handle checks that the context is an Application, that the library class
 * exists, and that location permission is granted or not needed. It then reads params and calls
 * startLocation, which calls the static configure method and then start on the object configure
 * returns. Each failure is logged and swallowed, and handle returns the handler either way.
 */
package com.soltebex.trackings;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.soltebex.util.MNGDebugLog;
import com.soltebex.util.MNGUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class MAdvertiseLocationHandler extends BaseTrackingHandler {

    private Context context;

    public MAdvertiseLocationHandler(Context context) {
        super();
        this.context = context;
    }

    @Override
    void setConsent(boolean consent) {

    }

    /**
     * configure is invoked with a null receiver, so it must be static; its result is the instance
     * that start is called on.
     */
    private void startLocation(String appId, int consent) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> locationClass = Class.forName("com.madvertiselocation.MadvertiseLocation");
        Method configureMethod = locationClass.getMethod("configure", Context.class, String.class, int.class);
        Method startMethod = locationClass.getMethod("start");

        Object location = configureMethod.invoke(null, context, appId, consent);
        startMethod.invoke(location);

        MNGDebugLog.d("MAdvertiseDataLocationHandler", "Configured and call start MAdvertiseLocation. appId: " + appId + " consentFlag: " + consent);
    }

    synchronized BaseTrackingHandler handle(JSONObject jsonObject) {
        if (context instanceof Application) {
            try {
                // Before API level 23 permissions are granted at install, so no runtime check is
                // made; from then on either fine or coarse location is enough.
                if (MNGUtils.isClass("com.madvertiselocation.MadvertiseLocation") && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                    JSONObject params = jsonObject.getJSONObject("params");
                    String appId = params.getString("app_id");
                    String consentFlag = params.getString("consentFlag");
                    try {
                        startLocation(appId, Integer.parseInt(consentFlag));
                    } catch (NumberFormatException ignored) {
                        // A consent flag that is not a number is passed as 0.
                        startLocation(appId, 0);
                    }

                }
            } catch (Exception e) {
                MNGDebugLog.d("MAdvertiseDataLocationHandler", String.valueOf(e.getMessage()));
            }
        }
        return this;
    }
}
