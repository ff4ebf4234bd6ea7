// Stand-in for the publisher's SDK (store pages, ads, leaderboards of a sign-in service), which
// is not rebuilt. Each call logs its mode and arguments.
package com.imaginecn.manager;

import android.util.Log;

public class ImaginecnApi {
	private static final String TAG = "ImaginecnApi";

	public enum Imaginecn_Enum {
		MODE_IMAGINECN_RATE_DIALOG, MODE_IMAGINECN_RATE, MODE_IMAGINECN_MORE, MODE_IMAGINECN_EXIT,
		MODE_IMAGINECN_BANNER_SHOW, MODE_IMAGINECN_BANNER_HIDE,
		MODE_GAME_CENTER_LEADERBIADRD_SHOW_ALL, MODE_GAME_CENTER_LEADERBIADRD_SUBMIT
	}

	public static void onApi(Imaginecn_Enum mode) {
		Log.i(TAG, "onApi " + mode);
	}

	public static void onApi(Imaginecn_Enum mode, String leaderboardId, int score) {
		Log.i(TAG, "onApi " + mode + " " + leaderboardId + " " + score);
	}
}
