/* Stand-in for the NGA ad SDK, an ad service that can't be had here: what an interstitial reports. */
package cn.sirius.nga.properties;

public interface NGAInsertListener extends NGAdListener {
}
