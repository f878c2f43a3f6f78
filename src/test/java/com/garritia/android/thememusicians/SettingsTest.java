/*
 * Checks that a template chosen in Settings sets the window background colour. It reads that
 * colour on the dashboard first, then on Settings right after the tap, then on the dashboard
 * reached by going back. The app starts with the dark template's colour.
 */
package com.garritia.android.thememusicians;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;

import com.tallarix.android.ActivitySettings;
import com.tallarix.android.ActivityStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Rule
	public ServiceRule service = new ServiceRule();

	/** The colour the user sees behind the screen: the window background of the theme. */
	private static int background(Activity activity) {
		// The cast requires the theme's window background to be a GradientDrawable;
		// getDefaultColor reads its colour as the user sees it.
		GradientDrawable drawable = (GradientDrawable) activity.getWindow().getDecorView().getBackground();
		return drawable.getColor().getDefaultColor();
	}

	@Test
	public void choosingATemplateBringsTheDashboardBackInIt() {
		AppDriver driver = AppDriver.start();
		// Before any choice the dashboard uses appbackfromTheme3, the dark template's colour.
		int dark = driver.current().getColor(R.color.appbackfromTheme3);
		assertEquals(dark, background(driver.current()));

		driver.tap("Settings");
		String screen = driver.screen();
		assertTrue(screen, driver.current() instanceof ActivitySettings);
		for (String template : new String[] {"Green", "Purple", "Dark", "Blue", "Red"}) {
			assertNotNull(screen, driver.find(template));
		}

		driver.tap("Purple");
		int purple = driver.current().getColor(R.color.appbackfromTheme2);
		// The chosen colour already shows on the Settings screen itself, before going back.
		assertEquals(purple, background(driver.current()));
		driver.tap("back");
		assertTrue(driver.screen(), driver.current() instanceof ActivityStart);
		assertNotNull(driver.screen(), driver.find("Applications"));
		// The dashboard reached by back shows the chosen colour as well, not the one it started
		// with.
		assertEquals(purple, background(driver.current()));
	}
}
