/*
 * Starts TalkingData with appId and gameApplication.channelID, then sends each event with an empty
 * label and the given parameters.
 */
package com.galrovel.helper;

import com.tendcloud.tenddata.TCAgent;

import java.util.Map;

/** The game's TalkingData statistics. */
public class GalrovelTD {
	//TalkingData 应用的id
	private static String appId = "YOUR_TD_APP_ID";

	public static void onCreate() {
		TCAgent.init(U3dPlugin.getActivity(), appId, gameApplication.channelID);
	}

	public static void TDEvent(String eventId, Map<String, String> params) {
		TCAgent.onEvent(U3dPlugin.getActivity(), eventId, "", params);
	}
}
