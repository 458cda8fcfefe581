// Stand-in for the com.soltebex ad SDK (not available here): the thumbnail frame around an ad; the frame template is not drawn here, so the HTML stays as it is.
package com.soltebex.sdk.perf.thumbnail;

import android.content.Context;

public class ThumbnailUtils {

    public static String loadThumbnailTemplate(Context context, String template) {
        return template;
    }

    public static String applyThumbnail(String html, String template) {
        return html;
    }
}
