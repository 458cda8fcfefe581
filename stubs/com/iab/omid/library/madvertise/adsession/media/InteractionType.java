// Stand-in for the Open Measurement SDK (partner build, not available here): a user interaction with a video ad.
package com.iab.omid.library.madvertise.adsession.media;

public enum InteractionType {
}
