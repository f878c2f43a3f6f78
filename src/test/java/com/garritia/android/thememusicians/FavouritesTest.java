/*
 * Marks an app as a favourite from its page, then goes back to the dashboard. It checks that the
 * Favourites list counts and shows that app and opens its page, and that unmarking it empties the
 * list.
 */
package com.garritia.android.thememusicians;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
	@Rule
	public ServiceRule service = new ServiceRule();

	@Test
	public void aFavouriteIsListedOpensItsPageAndIsRemoved() {
		AppDriver driver = AppDriver.start();
		driver.tap("Applications");
		driver.tap("Guitar");
		driver.tap("Riffbook");
		// This tap adds Riffbook to the favourites; the same tap on its page later removes it.
		driver.tap("favoritesall");
		// Three backs leave the app page, the group and the catalogue, in that order, ending on
		// the dashboard.
		driver.tap("back");
		driver.tap("back");
		driver.tap("back");

		driver.tap("Favourites");
		String list = driver.screen();
		assertTrue(list, list.contains("== ActivityDocumentList"));
		assertTrue(list, list.contains("\"Favourites found: 1\""));
		driver.tap("Riffbook");
		String page = driver.screen();
		assertTrue(page, page.contains("#TextViewAppItemTitleId \"Riffbook\""));
		assertTrue(page, page.contains("#TextViewAppItemPublisherId \"Bramblewick Apps\""));

		driver.tap("favoritesall");
		driver.tap("back");
		// Back from the unmarked page returns to the list, which now counts zero and shows its
		// empty message.
		String empty = driver.screen();
		assertTrue(empty, empty.contains("\"Favourites found: 0\""));
		assertNull(empty, driver.find("Riffbook"));
		assertNotNull(empty, driver.find("You haven't marked anything as a favourite yet."));
	}
}
