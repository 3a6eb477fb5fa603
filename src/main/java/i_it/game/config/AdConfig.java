/*
 * Static ad settings; both game views read adUnitId when they load an interstitial.
 */
package i_it.game.config;

public class AdConfig {
    public static String adUnitId = "YOUR_AD_UNIT_ID";
    public static String appPackage = "i_it.game.bb";
    public static Long adCacheDuration = 345600000l; //four days
}
