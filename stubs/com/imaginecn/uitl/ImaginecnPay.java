// Billing stand-in: billing is not rebuilt. Every purchase is answered unpaid.
package com.imaginecn.uitl;

import android.util.Log;

public class ImaginecnPay {
	private static final String TAG = "ImaginecnPay";
	public static String TO_GROUP;

	public static void Purchase(int skuId) {
		Log.i(TAG, "Purchase " + skuId + " for " + TO_GROUP + ": unpaid");
	}
}
