/*
 * Stand-in for the UC game SDK, a billing and sign-in service that can't be had here. Events are
 * posted to the main looper and delivered to each registered receiver's @Subscribe methods.
 * Payments answer unpaid (event 8) unless a test has called payNextSucceeds (event 7).
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.param.SDKParams;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class UCGameSdk {
	private static final UCGameSdk SDK = new UCGameSdk();

	private final Set<SDKEventReceiver> receivers = new LinkedHashSet<SDKEventReceiver>();
	private boolean nextPaySucceeds;
	/** The params of the last pay call, for tests to read. */
	public SDKParams lastPayParams;

	public static UCGameSdk defaultSdk() {
		return SDK;
	}

	public void initSdk(Activity activity, SDKParams params) {
		post(1, null);
	}

	public void registerSDKEventReceiver(SDKEventReceiver receiver) {
		receivers.add(receiver);
	}

	public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
		receivers.remove(receiver);
	}

	/** Test use only: the next pay succeeds. */
	public void payNextSucceeds() {
		nextPaySucceeds = true;
	}

	/**
	 * This class shows no payment screen and posts the outcome at once, whereas the UC SDK lets
	 * the player pay in its own screen first.
	 */
	public void pay(Activity activity, SDKParams params) {
		lastPayParams = params;
		if (nextPaySucceeds) {
			nextPaySucceeds = false;
			Bundle data = new Bundle();
			data.putString("response", "paid " + params.get("order_amount") + " for " + params.get("product_name"));
			post(7, data);
		} else {
			post(8, "not paid");
		}
	}

	public void exit(Activity activity, SDKParams params) {
		post(15, "exit confirmed");
	}

	private void post(final int event, final Object data) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				for (SDKEventReceiver receiver : new ArrayList<SDKEventReceiver>(receivers)) {
					deliver(receiver, event, data);
				}
			}
		});
	}

	private static void deliver(SDKEventReceiver receiver, int event, Object data) {
		for (Method method : receiver.getClass().getDeclaredMethods()) {
			Subscribe subscribe = method.getAnnotation(Subscribe.class);
			if (subscribe != null && subscribe.event() == event) {
				try {
					method.setAccessible(true);
					if (method.getParameterTypes().length == 0) {
						method.invoke(receiver);
					} else {
						method.invoke(receiver, data);
					}
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
