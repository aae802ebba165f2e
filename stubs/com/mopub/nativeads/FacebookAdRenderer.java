package com.mopub.nativeads;

/** Stand-in for the MoPub SDK: no Facebook-network ad is served here, so it only accepts its binder. */
public class FacebookAdRenderer {
    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
    }

    public static class FacebookViewBinder {
        public static class Builder {
            public Builder(int layoutId) {
            }

            public Builder titleId(int id) { return this; }

            public Builder textId(int id) { return this; }

            public Builder mediaViewId(int id) { return this; }

            public Builder adIconViewId(int id) { return this; }

            public Builder callToActionId(int id) { return this; }

            public Builder adChoicesRelativeLayoutId(int id) { return this; }

            public FacebookViewBinder build() {
                return new FacebookViewBinder();
            }
        }
    }
}
