/* Stand-in for the NGA ad SDK, an ad service that can't be had here: what a rewarded video reports. */
package cn.sirius.nga.properties;

public interface NGAVideoListener extends NGAdListener {
	void onCompletedAd();
}
