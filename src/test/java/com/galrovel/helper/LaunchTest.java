/*
 * Checks the start-up path: the manifest's launcher activity asks for READ_PHONE_STATE when it is
 * not granted and starts UnityPlayerActivity only once it is, while a refusal sends the player to
 * the app's settings instead.
 */
package com.galrovel.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.galrovel.leapon.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void grantedPermissionStartsTheGameAtOnce() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		Activity launcher = UnityHost.launcher();
		// With the permission already granted, no dialog is requested at all.
		assertNull(shadowOf(launcher).getLastRequestedPermission());
		UnityPlayerActivity game = UnityHost.follow(launcher).get();
		assertTrue(shadowOf(game).getContentView() instanceof UnityPlayer);
		// The first message Unity gets is the debug state, false by default.
		assertEquals("UnityHelper.Unity_SetDebugCallBack(false)", UnityPlayer.messages.get(0));
	}

	@Test
	public void permissionGrantedInTheDialogStartsTheGame() throws Exception {
		// launchGame answers the permission dialog with a grant, which is the usual first launch.
		UnityPlayerActivity game = UnityHost.launchGame().get();
		assertTrue(shadowOf(game).getContentView() instanceof UnityPlayer);
		assertTrue(UnityPlayer.messages.contains("UnityHelper.Unity_SetDebugCallBack(false)"));
	}

	@Test
	public void refusedPermissionOpensTheAppSettingsAndNeverStartsTheGame() throws Exception {
		Activity launcher = UnityHost.launcher();
		UnityHost.answer(launcher, PackageManager.PERMISSION_DENIED);
		Intent settings = shadowOf(launcher).getNextStartedActivity();
		assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
		// The settings intent targets this app's own package, com.galrovel.leapon.uc.
		assertEquals("package:com.galrovel.leapon.uc", settings.getDataString());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请您允许"));
		// The launcher finishes without starting the game, so Unity is never sent anything.
		assertTrue(launcher.isFinishing());
		assertTrue(UnityPlayer.messages.isEmpty());
	}
}
