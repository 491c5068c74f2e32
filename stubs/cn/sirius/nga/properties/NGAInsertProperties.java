/* Stand-in for the NGA ad SDK, an ad service that can't be had here: what an interstitial load asks for. */
package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

public class NGAInsertProperties {
	private NGAInsertListener listener;

	public NGAInsertProperties(Activity activity, String appId, String posId, ViewGroup container) {
		// The stand-in serves every position alike.
	}

	public void setListener(NGAInsertListener listener) {
		this.listener = listener;
	}

	public NGAInsertListener getListener() {
		return listener;
	}
}
