/*
 * Stand-in for the NGA ad SDK, an ad service that can't be had here: a loaded interstitial. Shown,
 * it reports shown, then closed, as when the player dismisses it.
 */
package cn.sirius.nga.properties;

public class NGAInsertController extends NGAdController {
	private final NGAInsertListener listener;
	private boolean released;

	public NGAInsertController(NGAInsertListener listener) {
		this.listener = listener;
	}

	public void showAd() {
		if (!released) {
			released = true;
			shownAds++;
			listener.onShowAd();
			listener.onCloseAd();
		}
	}

	public void cancelAd() {
		released = true;
	}

	public void closeAd() {
		released = true;
	}
}
