package com.mopub.nativeads;

/** Stand-in for the MoPub SDK: the layout a test ad is drawn into and its text views' ids. */
public class ViewBinder {
    int layoutId;
    int titleId;
    int textId;
    int callToActionId;

    /** The test ad has only texts, so the other ids are accepted and not kept. */
    public static class Builder {
        private final ViewBinder binder = new ViewBinder();

        public Builder(int layoutId) {
            binder.layoutId = layoutId;
        }

        public Builder titleId(int id) { binder.titleId = id; return this; }

        public Builder textId(int id) { binder.textId = id; return this; }

        public Builder callToActionId(int id) { binder.callToActionId = id; return this; }

        public Builder mainImageId(int id) { return this; }

        public Builder iconImageId(int id) { return this; }

        public Builder privacyInformationIconImageId(int id) { return this; }

        public Builder sponsoredTextId(int id) { return this; }

        public ViewBinder build() {
            return binder;
        }
    }
}
