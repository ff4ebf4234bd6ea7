/*
 * Starts AppActivity under Robolectric before each test, then feeds JSON messages to the
 * receiver's userActions method through the stub bridge, as the native side would. Each stubbed
 * SDK writes one log line per call, and reported() filters the shadow log down to those tags, so a
 * test compares the exact ordered list of SDK calls a message caused. Exceptions thrown inside
 * userActions arrive unwrapped, so a test can catch them by type.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.easyndk.classes.AndroidNDKHelper;
import com.imaginecn.manager.GameConfig;
import com.ltad.core.Adunion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app and hands it messages through the bridge, as native code would. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/**
	 * Only these tags count as SDK calls; other log lines, such as those under LeTangNDKUtil.TAG,
	 * are left out of reported().
	 */
	private static final List<String> STUB_TAGS = Arrays.asList("Adunion", "ImaginecnApi",
			"ImaginecnPay");

	@Before
	public void start() {
		// setup() drives the activity through create, start and resume, so onCreate and its
		// LeTangNDKUtil.init call have run before any test sends a message.
		Robolectric.buildActivity(AppActivity.class).setup();
	}

	private static void send(String json) throws Throwable {
		// The messages use single-quoted JSON, which org.json's JSONObject parser accepts.
		AndroidNDKHelper.receiveCppMessage("userActions", json);
	}

	/** What the stand-ins reported, in order. */
	private static List<String> reported() {
		List<String> lines = new ArrayList<>();
		// Robolectric resets ShadowLog between tests, so this is the full call history of the
		// current test, in the order the stubs logged it.
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if (STUB_TAGS.contains(item.tag))
				lines.add(item.tag + ": " + item.msg);
		return lines;
	}

	private static String ad(int type) {
		return "Adunion: showInterstitialAd " + type;
	}

	private static String api(String mode) {
		return "ImaginecnApi: onApi MODE_" + mode;
	}

	@Test
	public void messageReachesUserActions() throws Throwable {
		send("{'eventcode':'sbLevel'}");
		// Index 1, not 0, because another line is logged under that tag first; the expected text
		// shows the message printed back with double quotes, as JSONObject renders it.
		assertEquals("data >> {\"eventcode\":\"sbLevel\"}",
				ShadowLog.getLogsForTag(LeTangNDKUtil.TAG).get(1).msg);
	}

	@Test
	public void quietCodesReachNoStandIn() throws Throwable {
		for (String code : new String[] { "fb_login", "fb_logout", "fb_send_all", "fb_send_fb",
				"fb_getState", "fb_askLives", "fb_init", "fb_postScore", "fb_getScore",
				"fb_getMsgInfo", "fb_sendSheart", "fb_inviteFb", "fb_delMsg", "otherNifCode",
				"sbLevel", "unknown" })
			send("{'eventcode':'" + code + "','info':'1'}");
		// A message with no eventcode at all must also be ignored rather than throw.
		send("{'info':'1'}");
		assertEquals(Collections.emptyList(), reported());
	}

	@Test
	public void showFull() throws Throwable {
		send("{'eventcode':'showFull'}");
		// showFull maps to the game-start interstitial, 1 in the stub, so the expected line is
		// "Adunion: showInterstitialAd 1".
		assertEquals(Arrays.asList(ad(Adunion.IAD_TYPE_GAMESTART)), reported());
	}

	@Test
	public void showExitShowsAdThenExits() throws Throwable {
		send("{'eventcode':'showExit'}");
		// Order matters: the exit interstitial must be logged before the exit call.
		assertEquals(Arrays.asList(ad(Adunion.IAD_TYPE_GAMEEXIT), api("IMAGINECN_EXIT")),
				reported());
	}

	@Test
	public void bannerShowAndHide() throws Throwable {
		send("{'eventcode':'showAdmobB'}");
		send("{'eventcode':'hideAdmobB'}");
		// The banner is requested at position 7; hiding takes no argument.
		assertEquals(Arrays.asList("Adunion: showBannerAd 7", "Adunion: closeBannerAd"),
				reported());
	}

	@Test
	public void giftAndPauseInterstitials() throws Throwable {
		send("{'eventcode':'showAdmobI'}");
		send("{'eventcode':'showChartboostI'}");
		assertEquals(Arrays.asList(ad(Adunion.IAD_TYPE_GAMEGIFT), ad(Adunion.IAD_TYPE_GAMEPAUSE)),
				reported());
	}

	@Test
	public void rateDialogAndRate() throws Throwable {
		send("{'eventcode':'ShowStar'}");
		send("{'eventcode':'Rating'}");
		assertEquals(Arrays.asList(api("IMAGINECN_RATE_DIALOG"), api("IMAGINECN_RATE")),
				reported());
	}

	@Test
	public void moreAndGoogleMore() throws Throwable {
		send("{'eventcode':'More'}");
		send("{'eventcode':'GoogleMore'}");
		// Both codes lead to the same MORE mode, so the list holds it twice.
		assertEquals(Arrays.asList(api("IMAGINECN_MORE"), api("IMAGINECN_MORE")), reported());
	}

	@Test
	public void publisherBannerShowAndHide() throws Throwable {
		send("{'eventcode':'showMBanner'}");
		send("{'eventcode':'hideMBanner'}");
		assertEquals(Arrays.asList(api("IMAGINECN_BANNER_SHOW"), api("IMAGINECN_BANNER_HIDE")),
				reported());
	}

	@Test
	public void allLeaderboards() throws Throwable {
		send("{'eventcode':'GoogleJia'}");
		assertEquals(Arrays.asList(api("GAME_CENTER_LEADERBIADRD_SHOW_ALL")), reported());
	}

	@Test
	public void leaderboardSubmit() throws Throwable {
		send("{'eventcode':'GoogleSbLeader','info':'12'}");
		// The info string becomes the int score: '12' gives "ImaginecnApi: onApi
		// MODE_GAME_CENTER_LEADERBIADRD_SUBMIT leaderboard_level 12".
		assertEquals(Arrays.asList(api("GAME_CENTER_LEADERBIADRD_SUBMIT") + " "
				+ GameConfig.GOOGLEGAME_LEADERBIADRD_ID_LEVEL + " 12"), reported());
	}

	@Test
	public void leaderboardSubmitSkipsEmptyAbsentAndNonNumericInfo() throws Throwable {
		// Empty, missing and non-numeric info are all dropped without throwing, unlike buyGoods
		// below.
		send("{'eventcode':'GoogleSbLeader','info':''}");
		send("{'eventcode':'GoogleSbLeader'}");
		send("{'eventcode':'GoogleSbLeader','info':'abc'}");
		assertEquals(Collections.emptyList(), reported());
	}

	@Test
	public void buyIsUnpaidForItsOwnGroup() throws Throwable {
		// to_group is copied into the static ImaginecnPay.TO_GROUP before Purchase; the second
		// message has none and its line shows an empty group, so the field is set to an empty
		// string rather than left at "shop" or null.
		send("{'eventcode':'buyGoods','info':'3','to_group':'shop'}");
		send("{'eventcode':'buyGoods','info':'5'}");
		assertEquals(Arrays.asList("ImaginecnPay: Purchase 3 for shop: unpaid",
				"ImaginecnPay: Purchase 5 for : unpaid"), reported());
	}

	@Test
	public void buyWithNonNumericInfoThrowsToCaller() throws Throwable {
		try {
			// Unlike the leaderboard code, buyGoods lets NumberFormatException escape; the bridge
			// stub unwraps it from InvocationTargetException, so it arrives here by its own type,
			// and no purchase is logged.
			send("{'eventcode':'buyGoods','info':'abc'}");
			fail();
		} catch (NumberFormatException e) {
			assertEquals(Collections.emptyList(), reported());
		}
	}
}
