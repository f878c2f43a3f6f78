package com.garritia.android.thememusicians;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.garritia.android.viewgp.R;
import com.loopj.android.image.SmartImageView;
import com.tallarix.android.layouts.appfilter.ListAdapterAppFilters;
import com.tallarix.pda.entity.PdaDocumentitem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A group's apps (layouts/appfilter): the list with its pictures, the page items, the page dialog and the
 * search dialog, against the service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppFiltersTest {
	@Rule
	public final ServiceRule service = new ServiceRule();

	private static AppDriver openGuitar() {
		AppDriver driver = AppDriver.start();
		driver.tap("Applications");
		driver.tap("Guitar");
		return driver;
	}

	private static String page(AppDriver driver) {
		return ((TextView) driver.current().findViewById(R.id.ButtonAppFilterPage)).getText().toString();
	}

	private static int count(String screen, String text) {
		return screen.split(java.util.regex.Pattern.quote(text), -1).length - 1;
	}

	@Test
	public void groupShowsAppsAndChangesPageAndSearches() {
		AppDriver driver = openGuitar();
		String screen = driver.screen();
		assertEquals(screen, "1/2", page(driver));
		assertTrue(screen, screen.contains("TextView #TextViewIdAppFilterItemTitle \"Bassline Forge\""));
		assertTrue(screen, screen.contains("TextView #TextViewIdAppFilterItemPrice \"$1.49\""));
		assertEquals(screen, 5, count(screen, "SmartImageView #ImageViewAppFilterIconId [image]"));
		assertEquals(screen, 5, count(screen, "SmartImageView #ImageViewAppFilterRatingId [image]"));
		assertTrue(screen, screen.contains("TextView #TextViewIdAppFilterCategoryItemCountId \"(4)\""));

		driver.tap("Next");
		assertEquals(driver.screen(), "2/2", page(driver));
		assertNotNull(driver.screen(), driver.find("Tonewood Tuner"));
		assertNull(driver.screen(), driver.find("Capo Compass"));

		driver.tap("2/2");
		driver.tap("1");
		assertEquals(driver.screen(), "1/2", page(driver));
		assertNotNull(driver.screen(), driver.find("Capo Compass"));

		driver.tap("search");
		driver.tap("type:#EditTextSearchFilter=capo");
		driver.tap("Search");
		screen = driver.screen();
		assertEquals(screen, "1/1", page(driver));
		assertEquals(screen, 1, count(screen, "#TextViewIdAppFilterItemTitle"));
		assertNotNull(screen, driver.find("Capo Compass"));
		assertNotNull(screen, driver.find("(capo)"));
	}

	/** On the last page Next and Last ask for nothing: the page stays and no request leaves the screen. */
	@Test
	public void nextOnTheLastPageStaysThere() {
		AppDriver driver = openGuitar();
		driver.tap("Last");
		assertEquals(driver.screen(), "2/2", page(driver));
		assertFalse(driver.find("Next").isEnabled());
		assertFalse(driver.find("Last").isEnabled());
		driver.tap("Next");
		assertEquals(driver.screen(), "2/2", page(driver));
		assertNotNull(driver.screen(), driver.find("Tonewood Tuner"));
	}

	/** A search nothing matches gets an empty answer: the app's own message, then back to the list. */
	@Test
	public void searchWithoutMatchShowsTheMessage() {
		AppDriver driver = openGuitar();
		driver.tap("search");
		driver.tap("type:#EditTextSearchFilter=zzz");
		driver.tap("Search");
		assertNotNull(driver.screen(), driver.find("No data received from the server."));
		driver.tap("OK");
		assertEquals(driver.screen(), "1/2", page(driver));
		assertNotNull(driver.screen(), driver.find("Capo Compass"));
	}

	/** A row that hid the icon of an app without one shows the icon again when it is reused for an app with that icon. */
	@Test
	public void reusedRowShowsTheIconAgain() {
		AppDriver driver = openGuitar();
		GridView grid = (GridView) driver.current().findViewById(R.id.GridViewAppFilters);
		ListAdapterAppFilters adapter = (ListAdapterAppFilters) grid.getAdapter();
		View row = grid.getChildAt(0);
		SmartImageView icon = (SmartImageView) row.findViewById(R.id.ImageViewAppFilterIconId);
		adapter.setSmartImageViewIcon(icon, new PdaDocumentitem());
		assertEquals(View.INVISIBLE, icon.getVisibility());
		adapter.getView(0, row, grid);
		assertEquals(View.VISIBLE, icon.getVisibility());
	}
}
