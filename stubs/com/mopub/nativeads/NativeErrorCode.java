package com.mopub.nativeads;

/** Stand-in for the MoPub SDK. */
public enum NativeErrorCode {
    /**
     * Only one code here; MoPub's enum has many.
     */
    CONNECTION_ERROR
}
