/*
 * Stand-in for the UC game SDK, which can't be had here: a receiver whose methods marked
 * @Subscribe(event = N) get event N.
 */
package cn.uc.gamesdk.even;

public abstract class SDKEventReceiver {
}
