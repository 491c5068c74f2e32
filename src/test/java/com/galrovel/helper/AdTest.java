/*
 * Drives U3dPlugin's interstitial and rewarded-video calls against the NGA classes and counts
 * shown ads through NGAdController.shownAds. An ad is expected to be ready only after main-looper
 * time has passed, so the tests move the paused looper on ten seconds wherever an ad should have
 * loaded.
 */
package com.galrovel.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galrovel.leapon.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.sirius.nga.properties.NGAdController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
	private ActivityController<UnityPlayerActivity> game;

	@Before
	public void launch() throws Exception {
		game = UnityHost.launchGame();
		// Launching already sends messages to Unity, so they are cleared and only this test's own
		// messages remain.
		UnityPlayer.messages.clear();
	}

	// Released, so that no ad of one test is ready at the start of the next.
	@After
	public void shutDown() {
		game.destroy();
	}

	private static void tenSeconds() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
	}

	private static int popAd() throws Exception {
		int before = NGAdController.shownAds;
		UnityHost.call("Android_PopAD");
		shadowOf(Looper.getMainLooper()).idle();
		// shownAds is static and keeps counting across tests, so only the difference made by this
		// pop counts.
		return NGAdController.shownAds - before;
	}

	@Test
	public void interstitialShowsWhenReadyAndReloadsTenSecondsAfterClosing() throws Exception {
		// Expected trace: nothing is ready at first, so 0; after ten seconds one ad is shown;
		// showing closes it at once, so the next pop finds nothing until another ten seconds pass.
		assertEquals(0, popAd());
		tenSeconds();
		assertEquals(1, popAd());
		assertEquals(0, popAd());
		tenSeconds();
		assertEquals(1, popAd());
		assertTrue(UnityPlayer.messages.isEmpty());
	}

	@Test
	public void videoIsCheckedPlayedAndReloaded() throws Exception {
		UnityHost.call("Android_GetVideoAD");
		tenSeconds();
		UnityHost.call("Android_GetVideoAD");
		UnityHost.call("Android_PlayVideoAD");
		UnityHost.call("Android_GetVideoAD");
		UnityHost.call("Android_PlayVideoAD");
		tenSeconds();
		UnityHost.call("Android_GetVideoAD");
		// Video answers are 1 before a video is cached and 2 once one is. Playing reports its end
		// with 2 and uses the video up, so later asks answer 1 until the ten-second reload.
		assertEquals("[UnityHelper.Unity_GetVideoADCallBack(1), UnityHelper.Unity_GetVideoADCallBack(2), "
				+ "UnityHelper.Unity_PlayVideoADEndCallBack(2), UnityHelper.Unity_GetVideoADCallBack(1), "
				+ "UnityHelper.Unity_GetVideoADCallBack(1), UnityHelper.Unity_GetVideoADCallBack(2)]",
				UnityPlayer.messages.toString());
	}
}
