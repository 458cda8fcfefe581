// Stand-in for AATKit's list of ad networks (ad SDK not available here): the networks the app tells apart.
package com.intentsoftware.addapptr;

public enum AdNetwork {
    ADMOB,
    DFP,
    DFPDIRECT,
    FACEBOOK
}
