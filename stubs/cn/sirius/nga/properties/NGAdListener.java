/* Stand-in for the NGA ad SDK, an ad service that can't be had here: what every kind of ad reports. */
package cn.sirius.nga.properties;

public interface NGAdListener {
	void onRequestAd();

	<T extends NGAdController> void onReadyAd(T controller);

	void onShowAd();

	void onClickAd();

	void onCloseAd();

	void onErrorAd(int code, String message);
}
