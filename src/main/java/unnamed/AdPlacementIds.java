/*
 * Static, non-final strings, so any code can reassign an id before ads are requested.
 */
package unnamed;

/** Facebook Audience Network placement ids that Splash requests ads for (placeholder values). */
public class AdPlacementIds {
    public static String interstitialPlacementId = "placeholder-facebook-interstitial";
    public static String nativePlacementId = "placeholder-facebook-native";
}
