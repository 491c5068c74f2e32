/*
 * Stand-in for the NGA ad SDK, an ad service that can't be had here. Init succeeds, and each load
 * reports the request, then a ready controller at once.
 */
package cn.sirius.nga;

import android.app.Activity;

import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoProperties;

import java.util.Map;

public class NGASDK {

	public interface InitCallback {
		void success();

		void fail(Throwable throwable);
	}

	public void init(Activity activity, Map<String, Object> params, InitCallback callback) {
		callback.success();
	}

	/**
	 * Here the ad is reported ready at once, on the caller's thread, with no network request as
	 * the NGA SDK makes.
	 */
	public void loadAd(NGAInsertProperties properties) {
		properties.getListener().onRequestAd();
		properties.getListener().onReadyAd(new NGAInsertController(properties.getListener()));
	}

	public void loadAd(NGAVideoProperties properties) {
		properties.getListener().onRequestAd();
		properties.getListener().onReadyAd(new NGAVideoController(properties.getListener()));
	}
}
