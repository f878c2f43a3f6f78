/*
 * Checks the catalogue screen opened by the dashboard's Applications entry. It covers the groups
 * with their pictures, the New tab's groups listed newest first, and the message shown when no
 * service answers. Each test starts and stops its own ServiceRule by hand rather than as a rule,
 * since the last test must run with nothing listening.
 */
package com.garritia.android.thememusicians;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
	@Test
	public void groupsScreenListsGroupsAndSubgroupsWithImages() throws Exception {
		ServiceRule service = new ServiceRule();
		service.start();
		try {
			AppDriver driver = AppDriver.start();
			driver.tap("Applications");
			assertEquals("ActivityDocument", driver.current().getClass().getSimpleName());
			for (String group : new String[] { "Guitar", "Bass", "Keyboards", "Drums", "Studio" }) {
				android.view.View title = driver.find(group);
				assertNotNull(driver.screen(), title);
				// Relies on each group's picture being the first child of the parent that holds
				// its title; a change to that row layout breaks this cast.
				ImageView image = (ImageView) ((android.view.ViewGroup) title.getParent()).getChildAt(0);
				assertNotNull(group + " has no image", image.getDrawable());
			}
		} finally {
			// Stopping in finally keeps a failed assertion from leaving the service running into
			// the next test.
			service.stop();
		}
	}

	/** The New tab lists "All new" and the new groups, shown without their prefix; a new group lists newest first. */
	@Test
	public void newTabListsTheNewGroupsAndOneOpensNewestFirst() throws Exception {
		ServiceRule service = new ServiceRule();
		service.start();
		try {
			AppDriver driver = AppDriver.start();
			driver.tap("Applications");
			driver.tap("New");
			assertNotNull(driver.screen(), driver.find("All new"));
			driver.tap("Guitar");
			String screen = driver.screen();
			assertTrue(screen, screen.contains("SwipeyTabButton \"New - Guitar\""));
			String[] newestFirst = { "Riffbook", "Groovefret Trainer", "Strumwise Chord Atlas", "Tonewood Tuner",
					"Capo Compass" };
			// Each neighbouring pair is checked: the earlier title must be found and appear before
			// the later one, so the five titles must show in exactly this order.
			for (int i = 1; i < newestFirst.length; i++) {
				int before = screen.indexOf("\"" + newestFirst[i - 1] + "\"");
				assertTrue(screen, before >= 0 && before < screen.indexOf("\"" + newestFirst[i] + "\""));
			}
		} finally {
			service.stop();
		}
	}

	@Test
	public void withTheServiceStoppedTheCatalogueShowsTheAppsOwnMessage() throws Exception {
		// Binding port 0 picks a free port, and leaving the try closes it again, so the app's
		// service address points at a port where nothing listens and its request fails.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("thememusicians.service.port", String.valueOf(closed.getLocalPort()));
		}
		AppDriver driver = AppDriver.start();
		driver.tap("Applications");
		assertNotNull(driver.screen(), driver.find("No data received from the server."));
		driver.tap("OK");
		// Confirming the message closes the catalogue and returns to the dashboard.
		assertEquals("ActivityStart", driver.current().getClass().getSimpleName());
		assertNotNull(driver.screen(), driver.find("Applications"));
	}
}
