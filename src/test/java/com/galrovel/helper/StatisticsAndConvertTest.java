/*
 * Checks that analytics events and gift-code checks follow the network state that Helper.isNetwork
 * reads. One gift-code server on port 8686 serves every test in the class.
 */
package com.galrovel.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;
import com.tendcloud.tenddata.TCAgent;
import com.unity3d.player.UnityPlayer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import giftcode.GiftCodeServer;

@RunWith(RobolectricTestRunner.class)
public class StatisticsAndConvertTest {
	private static HttpServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// The server knows one code, VIP2024, and answers it with 0|gold|100.
		server = GiftCodeServer.start(8686, "VIP2024=0|gold|100");
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	@Before
	public void launch() throws Exception {
		UnityHost.launchGame();
		UnityPlayer.messages.clear();
		// TCAgent.events is static, so it is emptied for each test, as the Unity messages are.
		TCAgent.events.clear();
	}

	private static void goOffline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes Helper.isNetwork return false.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** Asks for a code and waits for the answer from the background thread. */
	private static String convert(String code) throws Exception {
		UnityHost.call("Android_ConvertCode", code);
		// The answer comes from another thread, so it is read only after that thread has been
		// joined.
		UnityHost.awaitGiftCodes();
		return UnityHost.lastSent();
	}

	@Test
	public void eventReachesTheAnalyticsOnlyOnline() throws Exception {
		UnityHost.call("Android_EventStatistics", "level|5");
		// level|5 is split at | into the event id and a one-entry parameter map.
		assertEquals("[level {level=5}]", TCAgent.events.toString());
		goOffline();
		UnityHost.call("Android_EventStatistics", "level|6");
		assertEquals(1, TCAgent.events.size());
	}

	@Test
	public void giftCodeServerAnswersKnownAndUnknownCodes() throws Exception {
		assertEquals("UnityHelper.Unity_ConvertCodeCallBack(0|gold|100)", convert("VIP2024"));
		// An unknown code, sent with its space encoded, ends as 1|1|1.
		assertEquals("UnityHelper.Unity_ConvertCodeCallBack(1|1|1)", convert("NOPE 1"));
	}

	@Test
	public void giftCodeOfflineAnswersFailureWithoutARequest() throws Exception {
		goOffline();
		// Offline, even a known code gets the failure answer.
		assertEquals("UnityHelper.Unity_ConvertCodeCallBack(1|1|1)", convert("VIP2024"));
		assertTrue(Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("GalrovelConvert")));
	}
}
