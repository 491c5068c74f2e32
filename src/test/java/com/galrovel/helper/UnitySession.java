/*
 * Runs a scripted session and asserts nothing. Each call is followed by ten seconds of main-looper
 * time and a wait for gift-code threads, so its answers arrive before the next call.
 */
package com.galrovel.helper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The example: starts the game as Android does, then makes the calls of the system property
 * unity.calls ("Android_GetGameID;Android_Billing:coin_pack_1"), as Unity does. What the plugin
 * sends back to Unity is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitySession {

	@Test
	public void play() throws Exception {
		UnityHost.launchGame();
		runTenSeconds();
		// With the property unset, the split gives one empty item, which is skipped.
		for (String call : System.getProperty("unity.calls", "").split(";")) {
			if (call.isEmpty()) {
				continue;
			}
			// Only the first colon splits, so Android_X:a:b passes the single argument a:b.
			int colon = call.indexOf(':');
			if (colon < 0) {
				UnityHost.call(call);
			} else {
				UnityHost.call(call.substring(0, colon), call.substring(colon + 1));
			}
			runTenSeconds();
		}
	}

	private static void runTenSeconds() throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		UnityHost.awaitGiftCodes();
	}
}
