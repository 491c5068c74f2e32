/*
 * Stand-in for TalkingData's analytics SDK, which no registry serves: logs each event and keeps
 * it for tests to read.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TCAgent {
	private static final String TAG = "TCAgent";
	/** Each event received, as "eventId {key=value}". */
	public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

	public static void init(Context context, String appId, String channelId) {
		Log.i(TAG, "init " + appId + " on channel " + channelId);
	}

	/**
	 * Unlike TalkingData, which reports the event and its label, this stub drops the label.
	 */
	public static void onEvent(Context context, String eventId, String label, Map<String, ?> params) {
		String event = eventId + " " + params;
		events.add(event);
		Log.i(TAG, "event " + event);
	}
}
