/*
 * Gives tests one launch path and plays Unity's side of the bridge. launcher starts the launcher
 * activity, answer replies to its permission request and follow builds the activity it opened,
 * while launchGame chains the three; call invokes the plugin and lastSent reads its reply.
 */
package com.galrovel.helper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.galrovel.leapon.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.Arrays;

/** Plays Android's and Unity's parts: launches the game and calls U3dPlugin by name. */
public class UnityHost {

	/** Starts the manifest's launcher activity, as the home screen does. */
	public static Activity launcher() throws Exception {
		// UnityPlayer.messages is static, so it is cleared here and each launch starts with an
		// empty record.
		UnityPlayer.messages.clear();
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class comes from the manifest rather than being named, so tests follow whatever
		// launcher activity the manifest declares.
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	/** Answers the launcher's permission dialog. */
	public static void answer(Activity launcher, int result) {
		String[] permissions = shadowOf(launcher).getLastRequestedPermission().requestedPermissions;
		int[] results = new int[permissions.length];
		// Every requested permission gets the same result, so one denial refuses them all.
		Arrays.fill(results, result);
		launcher.onRequestPermissionsResult(gameUnityPlayActivity.REQUEST_PERMISSION_CODE, permissions, results);
	}

	/** Starts the game activity that the launcher opened. */
	public static ActivityController<UnityPlayerActivity> follow(Activity launcher) {
		Intent next = shadowOf(launcher).getNextStartedActivity();
		// setup runs create, start and resume, so by the time this returns the game's onCreate has
		// already passed the activity to U3dPlugin.
		return Robolectric.buildActivity(UnityPlayerActivity.class, next).setup();
	}

	/** Launches the game with READ_PHONE_STATE granted in the dialog. */
	public static ActivityController<UnityPlayerActivity> launchGame() throws Exception {
		Activity launcher = launcher();
		answer(launcher, PackageManager.PERMISSION_GRANTED);
		return follow(launcher);
	}

	/** Calls a U3dPlugin static method by name, as Unity's AndroidJavaClass.CallStatic does. */
	public static void call(String name, String... args) throws Exception {
		for (Method method : U3dPlugin.class.getDeclaredMethods()) {
			// Matches by name and argument count only, since every argument is a string; a name
			// that matches nothing ends in NoSuchMethodException.
			if (method.getName().equals(name) && method.getParameterCount() == args.length) {
				method.setAccessible(true);
				// A null receiver works because the targets are static; an exception thrown by the
				// target comes back wrapped in InvocationTargetException.
				method.invoke(null, (Object[]) args);
				return;
			}
		}
		throw new NoSuchMethodException(name);
	}

	/** The last message sent to Unity. */
	public static String lastSent() {
		// Throws if nothing has been sent since the last clear.
		return UnityPlayer.messages.get(UnityPlayer.messages.size() - 1);
	}

	/** Waits for the gift-code answers asked for off the main thread. */
	public static void awaitGiftCodes() throws InterruptedException {
		// Joins every live thread named GalrovelConvert, so their callbacks have run by the time
		// this returns; a thread started after this snapshot is not waited for.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().equals("GalrovelConvert")) {
				thread.join();
			}
		}
	}
}
