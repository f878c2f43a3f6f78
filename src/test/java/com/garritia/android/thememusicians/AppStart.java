package com.garritia.android.thememusicians;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app in Robolectric from its launcher activity and prints each screen. Outside the default
 * test run; the README gives the command. -Dtap="label,label,..." taps the views with those texts in order
 * ("back" presses back, "menu:Title" picks a menu entry, "#IdName" taps a view by its id, "type:label=text" fills
 * a text field); -Dservice=off leaves the service stand-in stopped; -Dapps=none makes the device one without
 * other apps (no store, no browser).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		ServiceRule service = new ServiceRule();
		if (!"off".equals(System.getProperty("service"))) {
			service.start();
		}
		try {
			if ("none".equals(System.getProperty("apps"))) {
				AppDriver.withoutOtherApps();
			}
			AppDriver driver = AppDriver.start();
			System.out.println(driver.show());
			String taps = System.getProperty("tap", "");
			// Empty entries are skipped, so an unset property, "" or trailing commas tap nothing.
			for (String label : taps.split(",")) {
				if (label.trim().isEmpty()) {
					continue;
				}
				System.out.println(">> tap " + label.trim());
				driver.tap(label.trim());
				System.out.println(driver.show());
				// Follows each EXTRA_INTENT. A chooser prints both itself and the intent it wraps.
				for (Intent intent = driver.lastExternal(); intent != null;
						intent = intent.getParcelableExtra(Intent.EXTRA_INTENT)) {
					System.out.println("intent that left the app: " + intent + " data " + intent.getData()
							+ " extras " + intent.getExtras());
				}
				// Cleared after each tap, so the next tap prints only the intents it caused.
				driver.external.clear();
			}
		} finally {
			// Runs even when a tap throws. stop() does nothing if the service was never started.
			service.stop();
		}
	}
}
