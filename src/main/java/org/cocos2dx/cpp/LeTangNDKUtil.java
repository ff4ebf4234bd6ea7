/*
 * Routes event messages, given as JSON objects, to rating, ad, leaderboard and purchase calls by
 * matching a string code. init stores the activity and registers a new instance with
 * AndroidNDKHelper, and userActions on that instance does the routing. userActions reads
 * "eventcode", "to_group" and "info", then compares eventcode against the constant codes in one
 * if-else chain. The static activity is what every Adunion call receives, so init has to run
 * before any ad event. The purchase group reaches ImaginecnPay through static fields, not as an
 * argument.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import com.easyndk.classes.AndroidNDKHelper;
import com.imaginecn.manager.GameConfig;
import com.imaginecn.manager.ImaginecnApi;
import com.imaginecn.uitl.ImaginecnPay;
import com.ltad.core.Adunion;

import org.json.JSONException;
import org.json.JSONObject;

public class LeTangNDKUtil {
	public static final String TAG = "ImageinecnApi";

	static String[] array;
	/**
	 * Null until init runs; each Adunion.getInstance call below takes it.
	 */
	private static Activity mActivity;
	/**
	 * Static, so it is shared by every instance and every message, and it keeps its value between
	 * calls.
	 */
	static String TO_GROUP = "";
	public static void init(Activity activity) {
		mActivity = activity;
		// The registered object is a fresh instance; the code constants are per-instance finals,
		// so any instance matches the same codes.
		AndroidNDKHelper.SetNDKReciever(new LeTangNDKUtil());
	}

	public final String starShowCode = "ShowStar";// 弹出评分窗口
	public final String ratingCode = "Rating";// 提交游戏评分星级数据
	public final String moreCode = "More";// 弹出更多界面
	public final String moreGoogleCode = "GoogleMore";// 弹出GooglePlay更多界面

	public final String fullCode = "showFull";// 展示全屏广告
	public final String exitCode = "showExit";// 展示退到游戏广告
	public final String admobBCode = "showAdmobB";// 展示Banner广告
	public final String hideAdmobBCode = "hideAdmobB";
	public final String hideAdmobICode = "hideAdmobI";

	public final String otherNifCode = "otherNifCode";

	public final String showMBCode = "showMBanner";// 展示MBanner
	public final String hideMBCode = "hideMBanner";

	public final String chartboostICode = "showChartboostI";

	public final String admobICode = "showAdmobI";

	public final String leaderCode = "GoogleJia";// 全部排行榜

	public final String sbLeaderCode = "GoogleSbLeader";// 排行榜

	public final String sbLevel = "sbLevel";// 提交关卡进度

	public final String buyCode = "buyGoods";// 购买商品

	// fbGroup
	public final String fbLoginCode = "fb_login";// 用户FB登陆
	public final String fbLogoutCode = "fb_logout";// 用户FB退出

	public final String fbSendAllCode = "fb_send_all";// 无限发送爱心到FB
	public final String fbSendFB = "fb_send_fb";// 发送到fb 一个爱心，一个生命

	public final String fbGetState = "fb_getState";//同步爱心个数
	public final String fbAskMLives = "fb_askLives";//索取生命
	public final String fbInit = "fb_init";//初始化
	public final String fbPostScore = "fb_postScore";//提交用户对应分数

	public final String fbGetScore = "fb_getScore";//检索用户对应分数
	public final String fbGetMsgInfo = "fb_getMsgInfo";//查看FB消息

	public final String fbSendSheart = "fb_sendSheart";//游戏中发送单个爱心

	public final String FB_INVITEFB = "fb_inviteFb";//邀请好友分享
	public final String FB_DELMSG = "fb_delMsg";//删除FB消息记录

	public String version = "1.0";

	public LeTangNDKUtil() {

	}

	public void userActions(JSONObject message) {

		// 事件数据获取
		Log.i(TAG, "<<<<<<<<<<<<<< >>>>>>>>>>>>>>>> ");
		Log.i(TAG, "data >> " + message.toString());
		// If "eventcode" is missing, getString throws, the catch swallows it and eventcode stays
		// null. Every branch then compares constant.equals(null), which is false, so only the
		// final log runs.
		String eventcode = null;
		String info = null;
		try {
			eventcode = message.getString("eventcode");
			// TO_GROUP is static, so it is cleared for each message; a purchase without a
			// "to_group" goes with none.
			TO_GROUP = "";
			if (!message.isNull("to_group"))
				TO_GROUP = message.getString("to_group");
			// isNull is true both for a missing key and for a JSON null, so info stays null in
			// either case.
			if (!message.isNull("info")) {
				info = message.getString("info");
				Log.i(TAG, " userActions info : " + info);
			}
		} catch (JSONException e) {

			e.printStackTrace();
		}

		Log.i(TAG, " userActions eventcode : " + eventcode);

		// Facebook codes are tested first and end in the empty statement, so they skip every later
		// branch and only reach the final log.
		if (fbLoginCode.equals(eventcode) || fbLogoutCode.equals(eventcode)
				|| fbSendAllCode.equals(eventcode)
				|| fbSendFB.equals(eventcode) || fbGetState.equals(eventcode)
				|| FB_DELMSG.equals(eventcode)
				|| fbAskMLives.equals(eventcode) || fbInit.equals(eventcode)
				|| fbPostScore.equals(eventcode)
				|| fbGetScore.equals(eventcode)
				|| fbGetMsgInfo.equals(eventcode)
				|| FB_INVITEFB.equals(eventcode)
				|| fbSendSheart.equals(eventcode)
				
		 )
			; // Dont go anywhere

		else if (starShowCode.equals(eventcode)) {
			ImaginecnApi
					.onApi(ImaginecnApi.Imaginecn_Enum.MODE_IMAGINECN_RATE_DIALOG);
		} else if (ratingCode.equals(eventcode)) {
			ImaginecnApi
					.onApi(ImaginecnApi.Imaginecn_Enum.MODE_IMAGINECN_RATE);
		} else if (moreCode.equals(eventcode)) {
			ImaginecnApi
					.onApi(ImaginecnApi.Imaginecn_Enum.MODE_IMAGINECN_MORE);
		} else if (moreGoogleCode.equals(eventcode)) {
			// GoogleMore triggers the same mode as More.
			ImaginecnApi
					.onApi(ImaginecnApi.Imaginecn_Enum.MODE_IMAGINECN_MORE);
		} else if (fullCode.equals(eventcode)) {
			Adunion.getInstance(mActivity).showInterstitialAd(
					Adunion.IAD_TYPE_GAMESTART);
		} else if (exitCode.equals(eventcode)) {
			// The exit interstitial is requested first and the exit API is called after it, in
			// that order.
			Adunion.getInstance(mActivity).showInterstitialAd(
					Adunion.IAD_TYPE_GAMEEXIT);
			ImaginecnApi.onApi(ImaginecnApi.Imaginecn_Enum.MODE_IMAGINECN_EXIT);
		} else if (admobBCode.equals(eventcode)) {
			Adunion.getInstance(mActivity).showBannerAd(7);
		} else if (hideAdmobBCode.equals(eventcode)) {

			Adunion.getInstance(mActivity).closeBannerAd();
		} else if (showMBCode.equals(eventcode)) {
			ImaginecnApi
					.onApi(ImaginecnApi.Imaginecn_Enum.MODE_IMAGINECN_BANNER_SHOW);
		} else if (otherNifCode.equals(eventcode)) {

		} else if (hideMBCode.equals(eventcode)) {
			ImaginecnApi
					.onApi(ImaginecnApi.Imaginecn_Enum.MODE_IMAGINECN_BANNER_HIDE);
		} else if (admobICode.equals(eventcode)) {
			Adunion.getInstance(mActivity).showInterstitialAd(
					Adunion.IAD_TYPE_GAMEGIFT);
		} else if (chartboostICode.equals(eventcode)) {
			Adunion.getInstance(mActivity).showInterstitialAd(
					Adunion.IAD_TYPE_GAMEPAUSE);
		} else if (leaderCode.equals(eventcode)) {
			ImaginecnApi
					.onApi(ImaginecnApi.Imaginecn_Enum.MODE_GAME_CENTER_LEADERBIADRD_SHOW_ALL);
		}

		else if (sbLeaderCode.equals(eventcode)) {
			Log.d(TAG, "eventcode : " + eventcode + " info : " + info);
			// A non-numeric info such as "abc" makes Integer.valueOf throw NumberFormatException,
			// which is caught, so nothing is submitted. With "12", the value 12 is submitted to
			// the level leaderboard.
			if (info != null && !info.equals("")) {
				try {
					ImaginecnApi
							.onApi(ImaginecnApi.Imaginecn_Enum.MODE_GAME_CENTER_LEADERBIADRD_SUBMIT,
									GameConfig.GOOGLEGAME_LEADERBIADRD_ID_LEVEL,
									Integer.valueOf(info));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (sbLevel.equals(eventcode)) {

		} else if (buyCode.equals(eventcode)) {
			// Purchases are routed only when this flag is set; otherwise buyGoods does nothing.
			if (GameConfig.OPEN_PAY_MODE) {
				// info must hold the integer sku id; for example, "3" buys sku 3.
				int sku_id = Integer.valueOf(info);
				// The group is copied before Purchase so that ImaginecnPay sees this message's
				// group rather than a previous one.
				ImaginecnPay.TO_GROUP = LeTangNDKUtil.TO_GROUP;

				ImaginecnPay.Purchase(sku_id);

			}

		}
		// Runs for every message, including unmatched and Facebook codes.
		Log.d(TAG, "eventcode : " + eventcode);

	}


}
