/*
 * Every answer is read fresh on each call, with nothing cached, from the device model,
 * gameApplication's fields, the telephony and connectivity services and the package manager.
 */
package com.galrovel.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

/** Device, package and config facts that U3dPlugin answers Unity with. */
public class Helper {

	public static String GetPlatformType() {
		return Build.MODEL;
	}

	public static String GetGameID() {
		return gameApplication.gameID;
	}

	public static String GetChannelID() {
		return gameApplication.channelID;
	}

	// 运营商代码，如 46000
	public static String GetSIMType() {
		TelephonyManager tm = (TelephonyManager) gameApplication.application.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getSimOperator();
	}

	public static String GetVersion() {
		Context context = gameApplication.application;
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// If the package lookup fails, the version is answered as an empty string.
			return "";
		}
	}

	public static boolean isNetwork() {
		ConnectivityManager cm = (ConnectivityManager) gameApplication.application.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// With no active network the info is null, so offline counts as false, and a network that
		// is still connecting counts as false too.
		return info != null && info.isConnected();
	}
}
