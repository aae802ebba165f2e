package com.mopub.mobileads;

/** Stand-in for the MoPub SDK. */
public enum MoPubErrorCode {
    /**
     * Only one code here; MoPub's enum has many.
     */
    NO_CONNECTION
}
