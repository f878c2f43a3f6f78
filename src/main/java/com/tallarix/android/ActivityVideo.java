package com.tallarix.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Plays a YouTube video given as "ytv://" followed by the video id: hands the watch page to the app
 * that shows it (the YouTube app or a browser) and closes.
 */
public class ActivityVideo extends Activity {

	private static final String SCHEME_VIDEO = "ytv://";

	private static final String URL_WATCH = "http://www.youtube.com/watch?v=";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Uri data = getIntent().getData();
		if (data != null) {
			String link = data.toString();
			if (link.startsWith(SCHEME_VIDEO)) {
				String videoId = link.substring(SCHEME_VIDEO.length());
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL_WATCH + videoId)));
				} catch (ActivityNotFoundException e) {
					// nothing on the device shows web pages; the activity just closes
				}
			}
		}
		// Reached on every path, so this activity never stays on screen.
		finish();
	}

}
