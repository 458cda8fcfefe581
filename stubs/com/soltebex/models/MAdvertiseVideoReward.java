// Stand-in for the com.soltebex ad SDK (not available here): the reward a rewarded video grants.
package com.soltebex.models;

public class MAdvertiseVideoReward {
}
