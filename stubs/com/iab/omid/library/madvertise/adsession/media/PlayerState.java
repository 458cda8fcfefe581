// Stand-in for the Open Measurement SDK (partner build, not available here): a video player state.
package com.iab.omid.library.madvertise.adsession.media;

public enum PlayerState {
}
