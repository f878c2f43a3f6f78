package com.garritia.android.thememusicians;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class PromoTest {
	@Rule
	public ServiceRule service = new ServiceRule();

	/**
	 * The dashboard's promo panel: the rate button opens this app's store page, the share button offers the app
	 * through the chooser, the wall button asks for the app wall; a catalogue screen's promo page shows the wall
	 * button. The promo and ad places run with the ad stand-ins without an exception.
	 */
	@Test
	public void promoButtonsRateShareAndOpenTheWall() {
		// Everything printed is captured. The app wall request and any stack trace show up only as
		// printed text.
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush puts each line into the buffer before it is read.
		System.setOut(new PrintStream(printed, true));
		System.setErr(new PrintStream(printed, true));
		try {
			AppDriver driver = AppDriver.start();
			driver.tap("Like it? Rate it.");
			assertEquals("market://details?id=com.garritia.android.thememusicians", driver.lastExternal().getDataString());
			driver.tap("#ButtonMainShare");
			Intent chooser = driver.lastExternal();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.garritia.android.thememusicians"));
			driver.tap("#ButtonAppbrainApps");
			assertTrue(printed.toString().contains("asked to show the app wall"));

			driver.tap("Applications");
			driver.tap("Promo - Applications");
			assertNotNull(driver.screen(), driver.find("#ButtonAppbrainApps"));
			driver.tap("back");
			driver.tap("Settings");
		} finally {
			// Restored even on failure, so later tests do not print into this buffer.
			System.setOut(out);
			System.setErr(err);
		}
		String text = printed.toString();
		// "\tat " matches the frame lines of a printed stack trace.
		assertFalse(text, text.contains("Exception") || text.contains("\tat "));
	}
}
