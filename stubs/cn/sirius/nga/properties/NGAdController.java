/* Stand-in for the NGA ad SDK, an ad service that can't be had here: a loaded ad. */
package cn.sirius.nga.properties;

public abstract class NGAdController {
	/** How many ads have been shown, for tests to read. */
	public static int shownAds;
}
