/*
 * Debug is a single static switch for every caller, and while it is false, messages are dropped
 * rather than kept.
 */
package com.galrovel.helper;

import android.util.Log;

/**
 * The plugin's log: writes to the Android log only while Debug is on. U3dPlugin.Android_SetDebug
 * is its switch.
 */
public class Logger {
	public static Boolean Debug = false;
	private static final String TAG = "Galrovel";

	public static void LogError(String msg) {
		if (Debug) {
			Log.e(TAG, msg);
		}
	}
}
