package com.facebook.ads;

/** Stand-in for the Facebook ad SDK: any ad that a listener hears of. */
public interface Ad {
}
