// Stand-in for AATKit's internal native ad type (ad SDK not available here): only its rating value.
package com.intentsoftware.addapptr.internal.ad;

public class NativeAd {

    public static class NativeAdRating {
        private final double value;

        public NativeAdRating(double value) {
            this.value = value;
        }

        public double getValue() {
            return value;
        }
    }
}
