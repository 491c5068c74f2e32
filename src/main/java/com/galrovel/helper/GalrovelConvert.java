/*
 * Each gift-code check runs on its own thread named GalrovelConvert, which callers can find by
 * that name and join. The thread always ends by passing exactly one answer to the callback,
 * whether or not the request worked.
 */
package com.galrovel.helper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Asks the game's gift-code server, at the ConvertURL of GalrovelConfig.xml, to verify a code,
 * and hands its answer to U3dPlugin.Android_ConvertCodeCallBack.
 */
public class GalrovelConvert {
	private static final String FAILED = "1|1|1";

	public static void CreateConvert(final String code) {
		new Thread(new Runnable() {
			public void run() {
				// The answer starts as the failure value, so a non-200 status, an empty body or
				// any exception still yields 1|1|1.
				String answer = FAILED;
				try {
					Map infos = (Map) XMLParser.parseXML(gameApplication.application.getAssets().open("GalrovelConfig.xml")).get("infos");
					// The code is URL-encoded so that spaces and symbols survive; NOPE 1, for
					// example, is sent as NOPE+1.
					URL url = new URL(infos.get("ConvertURL") + "?code=" + URLEncoder.encode(code, "UTF-8"));
					HttpURLConnection connection = (HttpURLConnection) url.openConnection();
					connection.setConnectTimeout(10000);
					connection.setReadTimeout(10000);
					if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
						BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
						String line = reader.readLine();
						reader.close();
						if (line != null) {
							answer = line;
						}
					}
					connection.disconnect();
				} catch (Exception e) {
					Logger.LogError("----------------GalrovelConvert failed: " + e);
				}
				U3dPlugin.Android_ConvertCodeCallBack(answer);
			}
		}, "GalrovelConvert").start();
	}
}
