package znj.tune.videoplayer;

// Ad settings the screens read. The ad SDKs here never fill an ad, so with ads on the screens
// still take their no-ad paths.
public class ConstActivity {

	public static String fbNativeAdId = "YOUR_PLACEMENT_ID";
	public static String fbInterstitialAdId = "YOUR_PLACEMENT_ID";
	public static boolean admobEnabled = true;
	/**
	 * Public and not final, so any screen can switch ads off at run time.
	 */
	public static boolean showAds = true;
}
