/* Stand-in for the UC game SDK, which can't be had here: the screen orientation of the SDK's pages. */
package cn.uc.gamesdk.open;

public enum UCOrientation {
	PORTRAIT
}
