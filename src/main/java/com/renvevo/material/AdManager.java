/*
 * Shows banner and full-screen ads from AdMob and StartApp, and falls back to StartApp when an
 * AdMob load fails. Each public method stores the given Activity in a shared field, which the
 * listeners read later. A full-screen ad must first be loaded by loadAdMobInterstitial or
 * loadStartAppAd, then shown by showInterstitial, which prefers AdMob. DateDifference measures the
 * time elapsed since a fixed start date.
 */
package com.renvevo.material;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdManager {
	private StartAppAd startAppAd;
	private InterstitialAd interstitialAd;

	Activity activity;

	// tanggal iklan
	private String startDate = "7/12/2015";

	/**
	 * masukin banner adUnitID dibawah ini/ masukin interstial
	 * adUnitID dibawah ini
	 */
	private String bannerAdUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";;
	private String interstitialAdUnitId = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";

	// StartApp AppID
	private String appId = "YOUR_STARTAPP_APP_ID";

	LinearLayout bannerLayout;

	/**
	 * Adds a wrap-content StartApp banner without clearing the layout, so after an AdMob failure
	 * the hidden AdView stays in it. The SDK is initialised with appId only after the banner has
	 * been added.
	 */
	public void showStartAppBanner(LinearLayout bannerLayout, Activity activity) {
		this.activity = activity;

		Banner banner = new Banner(this.activity);
		// Define new StartApp Banner
		int width = LinearLayout.LayoutParams.WRAP_CONTENT;
		int height = LinearLayout.LayoutParams.WRAP_CONTENT;
		LinearLayout.LayoutParams bannerParameters = new LinearLayout.LayoutParams(
				width, height);
		banner.setLayoutParams(bannerParameters);

		// Add banner to the main layout
		bannerLayout.addView(banner);
		// Initialize the SDK
		StartAppSDK.init(this.activity, appId, false);

	}

	public void loadStartAppAd(int tingkatIklan, Activity activity) {
		this.activity = activity;

		// The full-page ad is only loaded when the random draw in
		// [0, tingkatIklan) comes out as 1.
		int hasil = (int) (Math.random() * tingkatIklan);
		Log.i("Random", "Iklan Random: " + hasil);
		if (hasil == 1) {
			startAppAd = new StartAppAd(this.activity);
			startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE);
		}

	}

	public void showAdMobBanner(final LinearLayout bannerLayout, final int type,
			Activity activity) {
		this.activity = activity;
		this.bannerLayout = bannerLayout;

		// With no active network the layout is neither cleared nor filled.
		if (isNetworkAvailable(this.activity)) {
			// Add Google Ad
			final AdView adView = new AdView(this.activity);
			// Types 1, 2 and 3 select three sizes, and any other value uses AdSize.c.
			if (type == 1) {
				adView.setAdSize(AdSize.a);
			} else if (type == 2) {
				adView.setAdSize(AdSize.g);
			} else if (type == 3) {
				adView.setAdSize(AdSize.e);
			} else {
				adView.setAdSize(AdSize.c);

			}

			adView.setAdUnitId(bannerAdUnitId);
			final AdListener adListenerAdMob = new AdListener() {

				@Override
				public void a(int errorCode) {
					// Fall back to the StartApp banner when AdMob fails
					adView.setVisibility(View.GONE);
					// Reads the shared activity field, so a later call that replaces the Activity
					// changes where the fallback banner is created.
					showStartAppBanner(bannerLayout, AdManager.this.activity);
					super.a(errorCode);
				}

				@Override
				public void a() {
					adView.setVisibility(View.VISIBLE);
					super.a();
				}

			};
			// Clearing first keeps repeated calls from stacking several ad views in the layout.
			bannerLayout.removeAllViews();
			adView.setAdListener(adListenerAdMob);
			bannerLayout.addView(adView);
			AdRequest adRequest =

			new AdRequest.Builder()
					.b(AdRequest.a)
					.b("B8B37F6CC331320D8CE6E25BB7A0D9EF")
					.b("07E7EF9EE4B0665F5B3F3BD2A3043F67")
					.b("DFB034BE626C70E8D50C6CBAFADBA294")
					.b("4BB034B04E78DA523E048C72811B421C")
					.b("8DCF41D07B50358B471FEF83D2158B00")
					.b("903E5161F064614BC0358E43A229DEE5")
					.b("4E7F9F33A895367647551FBA08E398BE")
					.b("F850F315CCD5261A1E895E4393FA8C97")
					.a();
			adView.a(adRequest);

		}
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// The result is true whenever an active network entry exists. Its connection state is not
		// checked.
		return networkInfo != null;
	}

	/**
	 * Results sit in static fields shared by every caller, and each calculateElapsed call
	 * overwrites them.
	 */
	public static class DateDifference {

		static long days, minutes, hours, seconds;

		/**
		 * Days elapsed since the ad start date.
		 */
		public static long getDays() {
			// A new AdManager is created only to read its startDate.
			DateDifference.calculateElapsed(new AdManager().startDate);

			return DateDifference.days;
		}

		/**
		 * Splits the time elapsed since startDate into days, hours, minutes
		 * and seconds.
		 */
		public static void calculateElapsed(String startDate) {

			SimpleDateFormat pattern = new SimpleDateFormat("dd/M/yyyy");
			Date one, two;
			one = null;
			try {
				one = pattern.parse(startDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			two = new Date();
			// Example: 90061000 ms gives 1 day (86400000), leaving 3661000 for 1 hour, then 61000
			// for 1 minute, then 1000 for 1 second.
			long different = two.getTime() - one.getTime();

			System.out.println("startDate : " + startDate);
			System.out.println("endDate : " + two);
			System.out.println("different : " + different);

			long secondsInMilli = 1000;
			long minutesInMilli = 1000 * 60;
			long hoursInMilli = 1000 * 60 * 60;
			long daysInMilli = hoursInMilli * 24;

			long elapsedDays = different / daysInMilli;
			different = different % daysInMilli;

			long elapsedhours = different / hoursInMilli;
			different = different % hoursInMilli;

			long elapsedMinutes = different / minutesInMilli;
			different = different % minutesInMilli;

			long elapsedSeconds = different / secondsInMilli;

			days = elapsedDays;
			hours = elapsedhours;
			minutes = elapsedMinutes;
			seconds = elapsedSeconds;
		}

	}

	/**
	 * If neither ad is ready nothing is shown, and neither reference is cleared after showing.
	 */
	public void showInterstitial() {
		// Determine which ad to display
		// 1. Admob
		if (interstitialAd != null && interstitialAd.a()) {
			interstitialAd.b();
		}
		// 2. StartApp
		else if (startAppAd != null && startAppAd.isReady()) {
			startAppAd.showAd();
		}

	}

	public void loadAdMobInterstitial(int tingkatIklan, Activity activity) {
		this.activity = activity;
		SharedPreferences sponsor = this.activity.getSharedPreferences(
				"sponsor", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sponsor.edit();

		// The first call only stores the key and loads nothing. Each later call draws at random as
		// loadStartAppAd does, with the same one-in-tingkatIklan chance.
		if (sponsor.contains("sponsor")) {
			Log.i("Sponsor", "mbs Iklannya sudah ada");
			int randomInt = (int) (Math.random() * tingkatIklan);
			Log.i("Random", "mbs Iklan Random: " + randomInt);
			if (randomInt == 1) {
				// Create an intersitial ad
				interstitialAd = new InterstitialAd(this.activity);
				interstitialAd.a(interstitialAdUnitId);
				// Load interstitial ad
				AdRequest adRequest = new AdRequest.Builder()
						.b(AdRequest.a)
						.b("B8B37F6CC331320D8CE6E25BB7A0D9EF")
						.b("07E7EF9EE4B0665F5B3F3BD2A3043F67")
						.b("DFB034BE626C70E8D50C6CBAFADBA294")
						.b("4BB034B04E78DA523E048C72811B421C")
						.b("903E5161F064614BC0358E43A229DEE5")
						.b("F850F315CCD5261A1E895E4393FA8C97").a();

				interstitialAd.a(adRequest);
				interstitialAd.a(new AdListener() {
					@Override
					public void a() {

					}

					@Override
					public void a(int errorCode) {
						// Fall back to a StartApp full-page ad
						loadStartAppAd(3, AdManager.this.activity);
					}

				});
			}

		} else {
			// First run only records the preference; no ad is loaded
			Log.i("Sponsor", "Iklannya belum ada");
			editor.putString("sponsor", "iklannnn");

			// commit() writes the preference synchronously, so the key is present on the next
			// call.
			editor.commit();

		}

	}

}
