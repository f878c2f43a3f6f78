/*
 * Starts the app without any service and checks that the dashboard shows its action bar title and
 * the Applications and Settings entries.
 */
package com.garritia.android.thememusicians;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
	@Test
	public void startShowsTitleBarCatalogueAndSettings() {
		AppDriver driver = AppDriver.start();
		String screen = driver.screen();
		assertTrue(screen, screen.contains("ActionBar #ActionBarTitle"));
		assertTrue(screen, screen.contains("TextView \"Theme Musicians\""));
		assertNotNull(screen, driver.find("Applications"));
		assertNotNull(screen, driver.find("Settings"));
	}
}
