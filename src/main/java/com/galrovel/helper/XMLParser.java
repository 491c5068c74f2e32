/*
 * Flattens a two-level XML file into nested maps with a pull parser, and getMMChannel uses
 * parseXML to look up one setting.
 */
package com.galrovel.helper;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/** Reads the game's small config files: a root element holding one text element per setting. */
public class XMLParser {

	/**
	 * Returns a map from the root element's name to a map of each child element's name to its
	 * text. What was read before an error is kept.
	 */
	public static Map<String, Object> parseXML(InputStream is) {
		Map<String, Object> result = new HashMap<String, Object>();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(is, "UTF-8");
			// children stays null until the first start tag, so that tag becomes the root and
			// every later start tag is read as a setting name.
			Map<String, String> children = null;
			String name = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG) {
					if (children == null) {
						children = new HashMap<String, String>();
						result.put(parser.getName(), children);
					} else {
						name = parser.getName();
					}
				} else if (event == XmlPullParser.TEXT && name != null) {
					// Text counts only between a setting's start and end tags, and whitespace
					// between elements arrives while name is null and is skipped. <infos><gameID>
					// a </gameID></infos> gives {infos={gameID=a}}.
					children.put(name, parser.getText().trim());
				} else if (event == XmlPullParser.END_TAG) {
					name = null;
				}
			}
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/** The "channel" entry of mmiap.xml at the root of the app's class path, or "unknow". */
	public static String getMMChannel(Context context) {
		InputStream is = context.getClassLoader().getResourceAsStream("mmiap.xml");
		if (is != null) {
			// Returns the first channel found among the root maps; if none has one, the search
			// falls through to unknow.
			for (Object infos : parseXML(is).values()) {
				Object channel = ((Map) infos).get("channel");
				if (channel != null) {
					return (String) channel;
				}
			}
		}
		return "unknow";
	}
}
