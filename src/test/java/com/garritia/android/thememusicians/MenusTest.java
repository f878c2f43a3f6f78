package com.garritia.android.thememusicians;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.ActivitySettings;
import com.tallarix.android.ActivityStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {
	@Rule
	public ServiceRule service = new ServiceRule();

	/**
	 * What screen() gives once the last activity has finished.
	 */
	private static final String CLOSED = "(the app has closed)\n";

	/** Each screen's Back entry returns to the screen before; Back on the dashboard, menu or key, closes the app. */
	@Test
	public void backEntriesAndBackKey() {
		AppDriver driver = AppDriver.start();
		driver.tap("Settings");
		assertTrue(driver.screen(), driver.current() instanceof ActivitySettings);
		driver.tap("menu:Back");
		assertTrue(driver.screen(), driver.current() instanceof ActivityStart);

		driver.tap("Applications");
		assertTrue(driver.screen(), driver.current() instanceof ActivityDocument);
		driver.tap("menu:Back");
		assertTrue(driver.screen(), driver.current() instanceof ActivityStart);

		// Back on the dashboard finishes the app.
		driver.tap("back");
		assertEquals(CLOSED, driver.screen());

		// A new driver is needed because the first one's app has closed.
		AppDriver again = AppDriver.start();
		again.tap("menu:Back");
		assertEquals(CLOSED, again.screen());
	}

	/** Home in an app page's more-actions popup returns to the dashboard and drops the screens above it. */
	@Test
	public void homeFromMoreActionsDropsTheScreensAbove() {
		AppDriver driver = AppDriver.start();
		driver.tap("Applications");
		driver.tap("Drums");
		driver.tap("Kettle Drumkit");
		driver.tap("moreactions");
		driver.tap("Home");
		assertTrue(driver.screen(), driver.current() instanceof ActivityStart);
		// A single back closes the app, so Home left nothing above the dashboard.
		driver.tap("back");
		assertEquals(CLOSED, driver.screen());
	}
}
