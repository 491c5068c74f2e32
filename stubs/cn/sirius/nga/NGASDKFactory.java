/* Stand-in for the NGA ad SDK, an ad service that can't be had here: hands out the one SDK. */
package cn.sirius.nga;

public class NGASDKFactory {
	private static final NGASDK SDK = new NGASDK();

	public static NGASDK getNGASDK() {
		return SDK;
	}
}
