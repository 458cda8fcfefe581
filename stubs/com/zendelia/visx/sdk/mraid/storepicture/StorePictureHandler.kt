// Stand-in for the com.zendelia.visx SDK (not available here): mraid storePicture; no picture can be fetched here.
package com.zendelia.visx.sdk.mraid.storepicture

import com.zendelia.visx.sdk.VisxAdSDKManager

class StorePictureHandler(
    manager: VisxAdSDKManager, url: String?, message: String?, labelAllow: String?, labelDeny: String?, nativeFeatures: Set<String>
)
