/*
 * Shows a tap-to-start screen that loads a native ad, two interstitials and a grid of promoted
 * apps before sending the user on to MainActivity. onCreate sets up the ad SDKs, wires the start
 * and more buttons, registers a close receiver and starts background tasks that post the package
 * name to a remote service. Each load task parses the JSON reply into an AdData list, then
 * showAdGrid, on the main thread, builds a three-column grid from latestAds. successCode is
 * written by every load task and read by showAdGrid. Tapping a grid item opens that app's store
 * page and reports the click in the background.
 */
package znj.tune.videoplayer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SdkInitializer;
import com.squareup.picasso.Picasso;

import znj.tune.videoplayer.Activity.MainActivity;

public class Start_Activity extends Activity {

	private final String logTag = Start_Activity.class.getSimpleName();
	/**
	 * The current native ad. It is replaced on every resume, and onAdLoaded drops callbacks from
	 * any other instance.
	 */
	private NativeAd nativeAd;


	private NativeAdLayout nativeAdContainer;
	private LinearLayout adUnitView;
	InterstitialAd interstitialAd;
	 
	/**
	 * Key of a boolean in the package-named private preferences; an absent or false value means
	 * this is the first launch.
	 */
	private static String installPrefKey = "install_pref_infius";
	ImageView startButton;
	private ImageView moreButton;
	private CloseReceiver closeReceiver;
	private Context context;
	private Activity activity;

	/**
	 * Fallback interstitial used when the other interstitial fails to load. Its ad unit and
	 * listener are set only when ConstActivity.admobEnabled is true.
	 */
	private com.google.android.gms.ads.InterstitialAd admobInterstitialAd;

	RelativeLayout adContainer;

	RecyclerView adRecyclerView;

	/**
	 * latestAds feeds the grid, while allAds and extraAds are only filled and published to AdData.
	 * All three are appended to from background threads.
	 */
	ArrayList<AdData> latestAds = new ArrayList<>();
	ArrayList<AdData> allAds = new ArrayList<>();
	ArrayList<AdData> extraAds = new ArrayList<>();
	/**
	 * Holds the "success" value parsed by whichever load task ran last, and showAdGrid draws only
	 * when it is 1. For example, if the 12-ads reply has success 1, the grid appears; if a later
	 * reply has success 0, onAdGridEmpty runs, does nothing, and the earlier grid stays on screen.
	 */
	int successCode = 0;

	/**
	 * Written only by the two count uploads; the load methods use local variables of the same
	 * name.
	 */
	String responseText = "";

	@Override
	protected void onResume() {
		super.onResume();
		loadNativeAd();
	}

	/**
	 * Called from onResume, so returning to this screen always fetches a new ad; the result is
	 * drawn only through the listener.
	 */
	private void loadNativeAd() {
		// Each resume loads a fresh ad; the one it replaces is freed.
		if (nativeAd != null) {
			nativeAd.destroy();
		}
		nativeAd = new NativeAd(this, ConstActivity.fbNativeAdId);
		nativeAd.setAdListener(new NativeAdListener() {
			@Override
			public void onMediaDownloaded(Ad ad) {

			}

			@Override
			public void onError(Ad ad, AdError adError) {
				// Native ad failed to load
				Log.e(logTag, "Native ad failed to load:===================== " + adError.getErrorMessage());
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Native ad is loaded and ready to be displayed
				if (nativeAd == null || nativeAd != ad) {
					return;
				}
				populateNativeAd(nativeAd);
			}

			@Override
			public void onAdClicked(Ad ad) {
				// Native ad clicked
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				// Native ad impression
			}
		});
		nativeAd.loadAd();
	}

	/**
	 * Inflates ad_unit into native_ad_container, replacing what was there, fills in the texts, and
	 * registers the title and call-to-action as the clickable views. unregisterView runs first so
	 * that any earlier registration of this ad is released before it is registered again.
	 */
	private void populateNativeAd(NativeAd nativeAd) {
		nativeAd.unregisterView();
		nativeAdContainer = findViewById(R.id.native_ad_container);

		LayoutInflater inflater = LayoutInflater.from(this);
		adUnitView = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
		nativeAdContainer.removeAllViews();
		nativeAdContainer.addView(adUnitView);
		LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
		// The options view is looked up on the activity, not inside the inflated unit, and is
		// inserted at index 0 after that container is cleared.
		AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdContainer);
		adChoicesContainer.removeAllViews();
		adChoicesContainer.addView(adOptionsView, 0);
		AdIconView nativeAdIcon = adUnitView.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = adUnitView.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = adUnitView.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);
		nativeAdTitle.setText(nativeAd.getAdvertiserName());
		nativeAdBody.setText(nativeAd.getAdBodyText());
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		// INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
		// call to action.
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);
		nativeAd.registerViewForInteraction(adUnitView, nativeAdMedia, nativeAdIcon, clickableViews);
	}

	// Loads the interstitial with a request that carries the test device id
	private void loadTestAd(){
		// Runs once from onCreate and again after each close in LaunchListener, so a new ad is
		// requested each time one has been shown.
		admobInterstitialAd.loadAd(new AdRequest.Builder()
				.addTestDevice( "SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
				.build());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView; Android rejects it
		// afterwards.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		SdkInitializer.getInstance(this).initialize();
		setContentView(R.layout.taptostartactivity);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		context = this;
		activity = this;

		AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
		AudienceNetworkAds.initialize(this);
		// Primary interstitial: shown by the start button when loaded. Its dismissal leads to
		// MainActivity.
		interstitialAd = new InterstitialAd(this, ConstActivity.fbInterstitialAdId);
		try {
			interstitialAd.setAdListener(new InterstitialAdListener() {
				@Override
				public void onError(Ad ad, AdError adError) {
					// Interstitial ad failed to load
					Log.e(logTag, "Inter ad failed to load:===================== " + adError.getErrorMessage());

					// When this ad fails, the start button's handler is replaced. It then shows
					// the fallback interstitial if that has loaded, or otherwise opens
					// MainActivity directly, without CLEAR_TOP.
					startButton.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							if(admobInterstitialAd.isLoaded()){
								admobInterstitialAd.show();

							}
							else{
								Intent i = new Intent(Start_Activity.this,
										MainActivity.class);

								startActivity (i);
							}
						}
					});

				}

				@Override
				public void onAdLoaded(Ad ad) {
					// Interstitial ad is loaded and ready to be displayed
				}

				@Override
				public void onAdClicked(Ad ad) {
					// Ad clicked callback
				}

				@Override
				public void onLoggingImpression(Ad ad) {
					// Ad impression logged callback
				}

				@Override
				public void onInterstitialDismissed(Ad ad) {
					// Interstitial dismissed callback
					Intent i2 = new Intent(Start_Activity.this, MainActivity.class);
					// CLEAR_TOP reuses an existing MainActivity in the task instead of stacking a
					// second one.
					i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i2);
					// Loads the next ad straight away, so the start button can show an
					// interstitial again on a later tap.
					interstitialAd.loadAd();
				}

				@Override
				public void onInterstitialDisplayed(Ad ad) {
					// Interstitial displayed callback
				}
			});
			interstitialAd.loadAd();
		} catch (Exception e) {
		}
		// Must follow setContentView, because it looks up the buttons by id and also starts the
		// network tasks.
		setupClickListeners();

		try {
			adContainer = findViewById(R.id.adView);
		} catch (Exception e) {
		}



		// Asks only on API levels above Lollipop (22 and up). The request is made if either
		// permission is missing.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
			if (!hasStoragePermissions()) {
				requestStoragePermissions();
			}
		}
		admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		// If the flag is off, the fallback ad gets no unit id and is never loaded. isLoaded then
		// stays false, and the fallback click path goes straight to MainActivity.
		if(ConstActivity.admobEnabled){
			admobInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
			admobInterstitialAd.setAdListener(new LaunchListener());
			loadTestAd();
		}

	}

	/**
	 * Besides wiring both buttons, this registers the close receiver and starts the background
	 * tasks. It is called once from onCreate, which pairs the registration with the unregister in
	 * onDestroy.
	 */
	private void setupClickListeners() {
		startButton = findViewById(R.id.lin_start);

		startButton.setOnClickListener(new OnClickListener() {
			public void onClick(final View arg0) {
					// The null check covers the case where the ad was never set up; when no ad is
					// ready, the user goes straight on.
					if (interstitialAd != null && interstitialAd.isAdLoaded()) {
						interstitialAd.show();
					} else {
						Intent i = new Intent(Start_Activity.this,
								MainActivity.class);
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity (i);
					}

			}
		});

		moreButton = findViewById(R.id.more);

		moreButton.setOnClickListener(new OnClickListener() {
			public void onClick(final View arg0) {

				// Opens this app's own store listing through the market scheme. If no app handles
				// that scheme, ActivityNotFoundException is caught and the web listing opens
				// instead.
				final Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
				final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);

				rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
						Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
						Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
				try {
					startActivity(rateAppIntent);
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
				}
			}
		});

		// Any broadcast with the plain action string "ACTION_CLOSE" finishes this activity.
		final IntentFilter intentFilter = new IntentFilter(
				"ACTION_CLOSE");

		closeReceiver = new CloseReceiver();
		registerReceiver(closeReceiver, intentFilter);
		// hasLaunchedBefore also records the launch, so the install report is sent only on the
		// first run after install or after app data is cleared.
		if (!hasLaunchedBefore()) {
			new DownloadCountTask().execute();
		}
		// Tasks started with execute() run one after another on AsyncTask's serial executor, in
		// the order they are started. Each load task's onPostExecute redraws the grid.
		new Load12AdsTask().execute();
		new LoadAllAdsTask().execute();
		new LoadExtraAdsTask().execute();
	}

	// Returns whether the app was launched before and records this launch
	private boolean hasLaunchedBefore() {
		// Reads the flag and sets it on the first call. commit writes synchronously, so the method
		// returns false only once per install.
		final SharedPreferences settings = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		boolean haveLaunchedBefore = settings.getBoolean(installPrefKey, false);
		if (!haveLaunchedBefore) {
			settings.edit().putBoolean(installPrefKey, true).commit();
		}
		return haveLaunchedBefore;
	}

	/**
	 * Runs on the main thread after each load task. It needs successCode to be 1 and at least one
	 * item in latestAds.
	 */
	private void showAdGrid() {
		if (successCode == 1 && latestAds.size() > 0) {
			RelativeLayout adViewLayout = findViewById(R.id.adView);
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


			View view = layoutInflater.inflate(R.layout.adview_layout,null);


			// Each of the three load tasks calls this; the newest grid replaces the one before.
			adViewLayout.removeAllViews();
			adViewLayout.addView(view);
			adRecyclerView  = view.findViewById(R.id.ad_recycle_view);
			adRecyclerView.setHasFixedSize(true);
			// A frozen RecyclerView defers layout requests and ignores scrolling, so the grid
			// stays as first laid out.
			adRecyclerView.setLayoutFrozen(true);
			// Three columns: 12 items, for example, fill four rows.
			GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

			gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
			adRecyclerView.setLayoutManager(gridLayoutManager);

			AdViewAdapter adViewAdapter = new AdViewAdapter(context,latestAds);
			adRecyclerView.setAdapter(adViewAdapter);

			ItemClickSupport.addTo(adRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
				@Override
				public void onItemClicked(RecyclerView recyclerView, int position, View v) {
					// The position indexes latestAds, the same list the adapter was given.
					openAppPage(latestAds.get(position).getAppName(),latestAds.get(position).getPackageName());
				}
			});
		} else {
			onAdGridEmpty();
		}
	}

	/**
	 * Left empty: when there is nothing to show, the screen keeps whatever grid it already has.
	 */
	private void onAdGridEmpty() {
	}

	/**
	 * Posts the form field "packagename" and expects JSON of the form {success, data:[{app_name,
	 * package_name, app_icon}]}. It appends each entry to latestAds. A missing key throws
	 * JSONException and ends the loop, keeping the items already added. For example, if data holds
	 * 3 entries and the second lacks app_icon, only the first is kept, successCode is still 1, and
	 * the grid shows one app. Network and parse errors are swallowed.
	 */
	private void loadAds12() {
		HttpClient client = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(
				"http://adservice.example/prank_adservice/get12adsnew.php"
		);
		try{
			// Add your data
			List<NameValuePair> nameValuePairs = new ArrayList<>(
					3);
			nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));

			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			// Execute HTTP Post Request
			HttpResponse response = client.execute(httppost);
			// The whole response body is read into one string before parsing.
			String responseText = EntityUtils.toString(response.getEntity());
			Log.i("Response : ", "" + responseText);
			JSONObject jsonObject = null;
			JSONArray jsonArray = null;
			try {
				jsonObject = new JSONObject(responseText);
				successCode = jsonObject.getInt("success");
				if (successCode == 1) {
					jsonArray = jsonObject.getJSONArray("data");
					for (int i = 0; i < jsonArray.length(); i++) {
						// The loop variable reuses jsonObject, so the top-level object is no
						// longer reachable after the first pass.
						jsonObject = jsonArray.getJSONObject(i);


						String app_name = jsonObject.getString("app_name");
						String package_name = jsonObject.getString("package_name");
						String app_icon = jsonObject.getString("app_icon");

						AdData adData = new AdData();
						adData.setAppName(app_name);
						adData.setPackageName(package_name);
						adData.setIconUrl(app_icon);
						latestAds.add(adData);
						// Points the static AdData list at this same instance list; it is not a
						// copy.
						AdData.setLatestAds(latestAds);
					}
				}
			} catch (JSONException e) {

			}
		}catch (ClientProtocolException e) {

		}catch (IOException e) {

		}
	}

	/**
	 * Same request and parse pattern as loadAds12, but it appends to allAds and publishes that
	 * list through AdData.setExtraAds.
	 */
	private void loadAllAds() {
		HttpClient client = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(
				"http://adservice.example/prank_adservice/getalladsnew.php"
		);
		try{
			// Add your data
			List<NameValuePair> nameValuePairs = new ArrayList<>(
					3);
			nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));

			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			// Execute HTTP Post Request
			HttpResponse response = client.execute(httppost);
			 String responseText = EntityUtils.toString(response.getEntity());
			Log.i("Response : ", "" + responseText);
			JSONObject jsonObject = null;
			JSONArray jsonArray = null;
			try {
				jsonObject = new JSONObject(responseText);
				successCode = jsonObject.getInt("success");
				if (successCode == 1) {
					jsonArray = jsonObject.getJSONArray("data");
					for (int i = 0; i < jsonArray.length(); i++) {
						jsonObject = jsonArray.getJSONObject(i);


						String app_name = jsonObject.getString("app_name");
						String package_name = jsonObject.getString("package_name");
						String app_icon = jsonObject.getString("app_icon");

						AdData adData = new AdData();
						adData.setAppName(app_name);
						adData.setPackageName(package_name);
						adData.setIconUrl(app_icon);
						allAds.add(adData);
						AdData.setExtraAds(allAds);
					}
				}
			} catch (JSONException e) {

			}
		}catch (ClientProtocolException e) {

		}catch (IOException e) {

		}
	}

	/**
	 * Same request and parse as loadAllAds, but it appends to extraAds and publishes that list
	 * through AdData.setAllAds.
	 */
	private void loadExtraAds() {
		HttpClient client = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(
				"http://adservice.example/prank_adservice/getalladsnew.php"
		);
		try{
			// Add your data
			List<NameValuePair> nameValuePairs = new ArrayList<>(
					11);
			nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			// Execute HTTP Post Request
			HttpResponse response = client.execute(httppost);
			 String responseText = EntityUtils.toString(response.getEntity());
			Log.i("Response : ", "" + responseText);
			JSONObject jsonObject = null;
			JSONArray jsonArray = null;
			try {
				jsonObject = new JSONObject(responseText);
				successCode = jsonObject.getInt("success");
				if (successCode == 1) {
					jsonArray = jsonObject.getJSONArray("data");
					for (int i = 0; i < jsonArray.length(); i++) {
						jsonObject = jsonArray.getJSONObject(i);


						String app_name = jsonObject.getString("app_name");
						String package_name = jsonObject.getString("package_name");
						String app_icon = jsonObject.getString("app_icon");

						AdData adData = new AdData();
						adData.setAppName(app_name);
						adData.setPackageName(package_name);
						adData.setIconUrl(app_icon);
						extraAds.add(adData);
						AdData.setAllAds(extraAds);
					}
				}
			} catch (JSONException e) {

			}
		}catch (ClientProtocolException e) {

		}catch (IOException e) {

		}
	}


	/**
	 * One promoted app: name, package and icon URL. The fields default to empty strings. The
	 * static lists hold the parsed lists so they can be reached without this activity instance.
	 */
	public static class AdData {

		public static ArrayList<AdData> latestAds = new ArrayList<>();
		public static ArrayList<AdData> allAds = new ArrayList<>();
		public static ArrayList<AdData> extraAds = new ArrayList<>();

		String appName = "";
		String packageName = "";
		String iconUrl = "";

		public static void setAllAds(ArrayList<AdData> adDataList) {
			allAds = adDataList;
		}

		public static void setLatestAds(ArrayList<AdData> adDataList) {
			latestAds = adDataList;
		}

		public String getAppName() {
			return appName;
		}

		public void setAppName(String name) {
			this.appName = name;
		}

		public String getPackageName() {
			return packageName;
		}

		public void setPackageName(String packageName) {
			this.packageName = packageName;
		}

		public String getIconUrl() {
			return iconUrl;
		}

		public void setIconUrl(String iconUrl) {
			this.iconUrl = iconUrl;
		}

		public static ArrayList<AdData> getExtraAds() {
			return extraAds;
		}

		public static void setExtraAds(ArrayList<AdData> extraAds) {
			AdData.extraAds = extraAds;
		}
	}

	/**
	 * Binds each AdData to a list item with an icon and a title. It keeps the list it is given by
	 * reference, so later changes to that list change what it shows.
	 */
	public static class AdViewAdapter extends RecyclerView.Adapter
	{
		Context context;
		ArrayList<AdData> ads = new ArrayList<>();

		public AdViewAdapter(Context context, ArrayList<AdData> ads) {
			this.ads = ads;
			this.context = context;
		}

		@Override
		public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			// create a new view
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_listitem, parent, false);
			return new AdViewHolder(v);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
		{
			final AdViewHolder mainHolder = (AdViewHolder)holder;// holder

			AdData ad = ads.get(position);

			// Picasso fetches the icon from the URL in the background and puts it into the item's
			// ImageView when it arrives.
			Picasso.with(context)
					.load(ad.getIconUrl())
					.into(mainHolder.icon);

			mainHolder.title.setText(ad.getAppName());
			// setTextSize with one argument uses scaled pixels, so the title follows the user's
			// font size setting.
			mainHolder.title.setTextSize(12);
		}

		@Override
		public int getItemCount()
		{
			return ads.size();
		}
    }

	/**
	 * Finishes the activity when the close broadcast arrives. It is an inner class, so it holds a
	 * reference to the activity.
	 */
	class CloseReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.e("FirstReceiver", "FirstReceiver");
			String action = intent.getAction();
			if (action.equals("ACTION_CLOSE")) {
				Start_Activity.this.finish();
			}
		}
	}

	/**
	 * Listener for the fallback interstitial. Closing that ad opens MainActivity and requests the
	 * next ad.
	 */
	class LaunchListener extends AdListener {

		@SuppressLint("WrongConstant")
		@Override
		public void onAdClosed() {
			Intent i = new Intent(Start_Activity.this,
					MainActivity.class);
			startActivity (i);
			loadTestAd();
		}

		@Override
		public void onAdLoaded() {
			// do nothing
		}

		@Override
		public void onAdFailedToLoad(int value) {
			super.onAdFailedToLoad(value);
		}
	}

	@Override
	public void onBackPressed() {
		// Back does not finish this screen; it opens AdViewExit instead. This activity stays until
		// the close broadcast finishes it.
		startActivity(new Intent(context, AdViewExit.class));
	}


	/**
	 * Runs on a background thread through ClickCountTask. It posts the source package, the clicked
	 * package and adtype "1". The reply is only logged, and errors are swallowed.
	 */
	private void sendClickCount(String packageNameForClick) {
		HttpClient client = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(
				"http://adservice.example/prank_adservice/updatedownloadcount.php"
		);
		try {
			// Add your data
			List<NameValuePair> nameValuePairs = new ArrayList<>();
			nameValuePairs.add(new BasicNameValuePair("frompackagename",
					context.getPackageName()));
			nameValuePairs.add(new BasicNameValuePair("clickedpackagename", packageNameForClick));
			nameValuePairs.add(new BasicNameValuePair("adtype", "1"));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			// Execute HTTP Post Request
			HttpResponse response = client.execute(httppost);
			responseText = EntityUtils.toString(response.getEntity());
			Log.i("Response : ", "" + responseText);
		} catch (ClientProtocolException e) {

		} catch (IOException e) {

		}
	}

	/**
	 * Runs once per install through DownloadCountTask and posts only this app's package name. The
	 * reply is logged and otherwise ignored.
	 */
	private void sendDownloadCount() {
		HttpClient client = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(
				"http://adservice.example/prank_adservice/updatedownloadcount.php"
		);
		try {
			// Add your data
			List<NameValuePair> nameValuePairs = new ArrayList<>();
			nameValuePairs.add(new BasicNameValuePair("packagename",
					context.getPackageName()));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			// Execute HTTP Post Request
			HttpResponse response = client.execute(httppost);
			responseText = EntityUtils.toString(response.getEntity());
			Log.i("Response : ", "" + responseText);
		} catch (ClientProtocolException e) {

		} catch (IOException e) {

		}
	}

	/**
	 * The click report starts in the background, and the store page opens at once without waiting
	 * for it. The web listing is used when no app handles the market scheme.
	 */
	private void openAppPage(String appTitle, String packageName) {
		new ClickCountTask().execute(packageName);
		try {
			context.startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + packageName)));
		} catch (android.content.ActivityNotFoundException anfe) {
			context.startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ packageName)));
		}


	}



	/**
	 * Fetches the latest-ads list off the main thread, then draws the grid on it.
	 */
	class Load12AdsTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected Void doInBackground(Void... params) {
			loadAds12();
			return null;
		}

		@Override
		protected void onPostExecute(Void param) {
			super.onPostExecute(param);
			showAdGrid();
		}

	}

	class LoadAllAdsTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected Void doInBackground(Void... params) {
			loadAllAds();
			return null;
		}

		@Override
		protected void onPostExecute(Void param) {
			super.onPostExecute(param);
			showAdGrid();

		}
	}
	class LoadExtraAdsTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected Void doInBackground(Void... params) {
			loadExtraAds();
			return null;
		}

		@Override
		protected void onPostExecute(Void param) {
			super.onPostExecute(param);
			showAdGrid();

		}
	}

	class DownloadCountTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected Void doInBackground(Void... params) {
			sendDownloadCount();
			return null;
		}

		@Override
		protected void onPostExecute(Void param) {
			super.onPostExecute(param);
		}

	}

    /**
     * Takes the clicked package name as its single argument, param[0].
     */
    class ClickCountTask extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... param) {
            sendClickCount(param[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void param) {
            super.onPostExecute(param);
        }

    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the registerReceiver call made in setupClickListeners during onCreate.
		unregisterReceiver(closeReceiver);
	}

	/**
	 * Returns true only when both external-storage write and camera permissions are granted; if
	 * either is missing, both are requested.
	 */
	private boolean hasStoragePermissions() {
		int readPermission = ContextCompat.checkSelfPermission(context,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		int readCameraPermission = ContextCompat.checkSelfPermission(context,
				Manifest.permission.CAMERA);
		return (readPermission == PackageManager.PERMISSION_GRANTED && readCameraPermission == PackageManager.PERMISSION_GRANTED);
	}

	private void requestStoragePermissions() {
		// Request code 1 is the value onRequestPermissionsResult checks for.
		ActivityCompat.requestPermissions(activity, new String[] {
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.CAMERA }, 1);
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
		   final int[] grantResults) {
		// grantResults follows the order of the requested array: storage first, then camera.
		if (requestCode == 1) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				final int cameraPermissionGranted = grantResults[1];
			}
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// On Android M and above, this checks whether drawing over other apps is allowed, but it
		// takes no action either way.
		if (requestCode == 1) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (!Settings.canDrawOverlays(this)) {
				}
			}
		}
	}
}
