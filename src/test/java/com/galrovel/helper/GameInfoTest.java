/*
 * Checks what U3dPlugin sends Unity for device, package and config facts, the locale-to-language
 * mapping, the log switch, the price list and the pause callback. Each answer is read from
 * UnityPlayer.messages, which records sent messages in order.
 */
package com.galrovel.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.galrovel.leapon.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class GameInfoTest {

	@Test
	public void configIsReadFromTheAsset() {
		// No activity is started here, so these values are expected to be set while the
		// application itself is created.
		assertEquals("galrovel104008", gameApplication.gameID);
		assertEquals("uc", gameApplication.channelID);
	}

	@Test
	public void infoAnswersComeFromTheDeviceThePackageAndTheConfig() throws Exception {
		TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		// Helper.GetSIMType reads the operator on each call, so the value set here comes back
		// unchanged.
		shadowOf(telephony).setSimOperator("46000");
		UnityHost.launchGame();
		UnityPlayer.messages.clear();
		for (String call : Arrays.asList("Android_GetPlatformType", "Android_GetGameID", "Android_GetChannelID",
				"Android_GetSIMType", "Android_GetVersion", "Android_LanguageType")) {
			UnityHost.call(call);
		}
		// Version 1.0 is the package's versionName; language answer 2 matches what
		// languageTypeFollowsTheLocale expects for British English.
		assertEquals(Arrays.asList("UnityHelper.Unity_GetPlatformTypeCallBack(" + Build.MODEL + ")",
				"UnityHelper.Unity_GetGameIDCallBack(galrovel104008)",
				"UnityHelper.Unity_GetChannelIDCallBack(uc)",
				"UnityHelper.Unity_GetSIMTypeCallBack(46000)",
				"UnityHelper.Unity_GetVersionCallBack(1.0)",
				"UnityHelper.Unity_GetLanguageTypeCallBack(2)"), UnityPlayer.messages);
	}

	@Test
	public void languageTypeFollowsTheLocale() throws Exception {
		UnityHost.launchGame();
		// Expected mapping: mainland Chinese gives 0, Taiwan and Hong Kong Chinese give 1, British
		// English gives 2, and Japanese also gives 1.
		Locale[] locales = {Locale.CHINA, Locale.TAIWAN, new Locale("zh", "HK"), Locale.UK, Locale.JAPAN};
		String[] types = {"0", "1", "1", "2", "1"};
		// The default locale is process-wide, so it is restored in finally and later tests see the
		// locale they started with.
		Locale before = Locale.getDefault();
		try {
			for (int i = 0; i < locales.length; i++) {
				Locale.setDefault(locales[i]);
				UnityHost.call("Android_LanguageType");
				assertEquals(locales[i].toString(), "UnityHelper.Unity_GetLanguageTypeCallBack(" + types[i] + ")", UnityHost.lastSent());
			}
		} finally {
			Locale.setDefault(before);
		}
	}

	@Test
	public void logSwitchTurnsTheLogOnAndOff() throws Exception {
		UnityHost.launchGame();
		// Android_SetDebug takes the strings true and false, not a boolean.
		UnityHost.call("Android_SetDebug", "true");
		Logger.LogError("on");
		UnityHost.call("Android_SetDebug", "false");
		Logger.LogError("off");
		assertEquals(1, ShadowLog.getLogsForTag("Galrovel").stream().filter(log -> log.msg.equals("on")).count());
		assertTrue(ShadowLog.getLogsForTag("Galrovel").stream().noneMatch(log -> log.msg.equals("off")));
	}

	@Test
	public void priceListAndPlainAnswersReachUnity() throws Exception {
		UnityHost.launchGame();
		UnityHost.call("Android_BillingPrice");
		// The answer joins three price strings with |, in the plugin's product order.
		assertEquals("UnityHelper.Unity_BillingPriceCallBack(¥6.00|¥1.00|¥6.00)", UnityHost.lastSent());
		UnityHost.call("Android_ICloudDataCallBack", "save|1");
		assertEquals("UnityHelper.Unity_ICloudDataCallBack(save|1)", UnityHost.lastSent());
	}

	@Test
	public void pausingTheGameTellsUnityUnlessThePauseWasOpened() throws Exception {
		ActivityController<UnityPlayerActivity> game = UnityHost.launchGame();
		game.pause();
		assertEquals("UnityHelper.Unity_GamePauseCallBack()", UnityHost.lastSent());
		game.resume();
		UnityPlayer.messages.clear();
		// Setting the static IsOpenpause makes the next pause send nothing to Unity.
		U3dPlugin.IsOpenpause = true;
		game.pause();
		assertTrue(UnityPlayer.messages.isEmpty());
	}
}
