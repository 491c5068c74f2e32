/* Stand-in for the UC game SDK, which can't be had here: named parameters of an SDK call. */
package cn.uc.gamesdk.param;

import java.util.HashMap;

public class SDKParams extends HashMap<String, Object> {
}
