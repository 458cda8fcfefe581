package com.melnoto.sdk.state;

public enum AdState {
    /**
     * Neither visible nor hidden; distinct from AD_STATE_NOTVISIBLE.
     */
    AD_STATE_IDLE,
    /**
     * Ad view is currently visible.
     */
    AD_STATE_VISIBLE,
    /**
     * Ad view is currently hidden.
     */
    AD_STATE_NOTVISIBLE
}
