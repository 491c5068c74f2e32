/*
 * Stand-in for the NGA ad SDK, an ad service that can't be had here: a loaded rewarded video,
 * cached until it has been shown or destroyed. Shown, it plays to the end and closes.
 */
package cn.sirius.nga.properties;

public class NGAVideoController extends NGAdController {
	private final NGAVideoListener listener;
	private boolean cached = true;

	public NGAVideoController(NGAVideoListener listener) {
		this.listener = listener;
	}

	public boolean hasCacheAd() {
		return cached;
	}

	public void showAd() {
		if (cached) {
			cached = false;
			shownAds++;
			listener.onShowAd();
			listener.onCompletedAd();
			listener.onCloseAd();
		}
	}

	public void destroyAd() {
		cached = false;
	}
}
