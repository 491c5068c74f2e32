/* Stand-in for the NGA ad SDK, an ad service that can't be had here: what a rewarded-video load asks for. */
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGAVideoProperties {
	private NGAVideoListener listener;

	public NGAVideoProperties(Activity activity, String appId, String posId) {
		// The stand-in serves every position alike.
	}

	public void setListener(NGAVideoListener listener) {
		this.listener = listener;
	}

	public NGAVideoListener getListener() {
		return listener;
	}
}
