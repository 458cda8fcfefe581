// Stand-in for the com.soltebex ad SDK (not available here): rewarded video events.
package com.soltebex.listener;

import com.soltebex.models.MAdvertiseVideoReward;

public interface MAdvertiseRewardedVideoListener {
    void onRewardedVideoAppeared();

    void onRewardedVideoClicked();

    void onRewardedVideoClosed();

    void onRewardedVideoError(Exception exception);

    void onRewardedVideoLoaded();

    void onUserRewardEarned(MAdvertiseVideoReward videoReward);
}
