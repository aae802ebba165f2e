package com.mopub.common;

/** Stand-in for the MoPub SDK: the stand-in needs none of its settings. */
public class SdkConfiguration {
    public static class Builder {
        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
