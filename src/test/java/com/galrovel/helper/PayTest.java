/*
 * Checks purchase, exit and shutdown through the UC SDK class, whose results arrive as events
 * posted to the main looper, so each test idles the looper before reading what reached Unity.
 */
package com.galrovel.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galrovel.leapon.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.sirius.nga.properties.NGAdController;
import cn.uc.gamesdk.UCGameSdk;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void unpaidPurchaseShowsAToastAndAnswersOne() throws Exception {
		UnityHost.launchGame();
		UnityHost.call("Android_Billing", "coin_pack_2");
		// The pay params are read before idling because pay records them as soon as it is called;
		// coin_pack_2 is expected to carry the name 复活1次 and the amount 1.00.
		assertEquals("复活1次", UCGameSdk.defaultSdk().lastPayParams.get("product_name"));
		assertEquals("1.00", UCGameSdk.defaultSdk().lastPayParams.get("order_amount"));
		idle();
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		// Unity's answer pairs a result code with the product: 1 here for unpaid, 2 in the next
		// test for paid.
		assertTrue(UnityPlayer.messages.contains("UnityHelper.Unity_BillingCallBack(1|coin_pack_2)"));
	}

	@Test
	public void paidPurchaseAnswersTwo() throws Exception {
		UnityHost.launchGame();
		// Set before the call, since pay decides the outcome at the moment it is called.
		UCGameSdk.defaultSdk().payNextSucceeds();
		UnityHost.call("Android_Billing", "coin_pack_2");
		idle();
		assertTrue(UnityPlayer.messages.contains("UnityHelper.Unity_BillingCallBack(2|coin_pack_2)"));
		assertFalse(UnityPlayer.messages.contains("UnityHelper.Unity_BillingCallBack(1|coin_pack_2)"));
	}

	@Test
	public void exitFinishesTheGame() throws Exception {
		UnityPlayerActivity game = UnityHost.launchGame().get();
		UnityHost.call("Android_ExitApp");
		idle();
		assertTrue(game.isFinishing());
	}

	@Test
	public void shutdownStopsSdkEventsAndReleasesAds() throws Exception {
		ActivityController<UnityPlayerActivity> game = UnityHost.launchGame();
		// Ten seconds let the ads load before shutdown, so the count taken here can be compared
		// afterwards.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		int shown = NGAdController.shownAds;
		game.destroy();
		UCGameSdk.defaultSdk().payNextSucceeds();
		UnityHost.call("Android_Billing", "coin_pack_1");
		UnityHost.call("Android_PopAD");
		UnityHost.call("Android_GetVideoAD");
		idle();
		assertFalse(UnityPlayer.messages.toString().contains("Unity_BillingCallBack"));
		assertEquals(shown, NGAdController.shownAds);
		// After destroy, the plugin is expected to ignore the paid event and show no ad, while the
		// video ask still answers 1 for not ready.
		assertEquals("UnityHelper.Unity_GetVideoADCallBack(1)", UnityHost.lastSent());
	}
}
