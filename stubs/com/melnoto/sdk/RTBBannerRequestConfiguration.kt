// Stand-in for the com.melnoto RTB banner SDK (not available here): a banner request's settings.
package com.melnoto.sdk

class RTBBannerRequestConfiguration
