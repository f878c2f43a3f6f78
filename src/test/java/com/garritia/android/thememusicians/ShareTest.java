/*
 * Taps share on a group page and on an app page and reads what leaves the app. It must be a
 * chooser wrapping a plain-text ACTION_SEND intent, whose text starts with this app's store link.
 */
package com.garritia.android.thememusicians;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	private static final String STORE_LINK = "http://play.google.com/store/apps/details?id=com.garritia.android.thememusicians";

	@Rule
	public ServiceRule service = new ServiceRule();

	@Test
	public void shareOnAGroupAndAnAppPageSendsTheirDataInAChooser() {
		AppDriver driver = AppDriver.start();
		driver.tap("Applications");
		driver.tap("Guitar");
		driver.tap("share");
		String group = sentText(driver);
		// The group's text is the store link, the group name, then for each app its title, install
		// range, price and category on separate lines.
		assertTrue(group, group.startsWith(STORE_LINK + "\nGuitar\n"));
		assertTrue(group, group.contains("Riffbook\n5,000 - 10,000\n$2.99\nEducation"));

		driver.tap("Riffbook");
		driver.tap("share");
		String app = sentText(driver);
		assertTrue(app, app.startsWith(STORE_LINK + "\nRiffbook\nBramblewick Apps\n"));
		assertTrue(app, app.contains("Description: \nLearn riffs with synced tab and audio"));
		assertTrue(app, app.contains("Version:  2.0.3"));
		assertTrue(app, app.contains("Record audio"));
		// The app page's text ends with the store link again, followed by a newline.
		assertTrue(app, app.endsWith(STORE_LINK + "\n"));
	}

	/**
	 * Fails unless the last intent to leave the app is a chooser wrapping a text/plain ACTION_SEND
	 * intent, then returns that intent's text.
	 */
	private static String sentText(AppDriver driver) {
		Intent chooser = driver.lastExternal();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}
}
