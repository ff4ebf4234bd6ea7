// Stand-in for the ad SDK: an ad service is not rebuilt. Each call logs what it was asked to
// show and shows no ad.
package com.ltad.core;

import android.app.Activity;
import android.util.Log;

public class Adunion {
	private static final String TAG = "Adunion";
	public static final int IAD_TYPE_GAMESTART = 1;
	public static final int IAD_TYPE_GAMEEXIT = 2;
	public static final int IAD_TYPE_GAMEGIFT = 3;
	public static final int IAD_TYPE_GAMEPAUSE = 4;
	private static final Adunion instance = new Adunion();

	public static Adunion getInstance(Activity activity) {
		return instance;
	}

	public void showInterstitialAd(int type) {
		Log.i(TAG, "showInterstitialAd " + type);
	}

	public void showBannerAd(int position) {
		Log.i(TAG, "showBannerAd " + position);
	}

	public void closeBannerAd() {
		Log.i(TAG, "closeBannerAd");
	}
}
