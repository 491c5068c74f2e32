/*
 * Stand-in for the Unity engine's player, which can't be had here: a plain view in place of the
 * game, and UnitySendMessage, which keeps and prints what the plugin sends to Unity.
 */
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {
	/** Each message as "object.method(value)", for tests to read. */
	public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());

	public UnityPlayer(Context context) {
		super(context);
	}

	// No engine runs behind this view: pausing, resuming and quitting have nothing to do.
	public void pause() {
	}

	public void resume() {
	}

	public void quit() {
	}

	/**
	 * Unity delivers this to the named GameObject's method; this stub only records and prints it.
	 */
	public static void UnitySendMessage(String object, String method, String value) {
		String line = object + "." + method + "(" + value + ")";
		messages.add(line);
		System.out.println(line);
	}
}
