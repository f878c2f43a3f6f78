/*
 * Drives the app in Robolectric to one app's page in the Guitar group. It checks the page's
 * fields, its Permissions tab, the screenshot viewer, the store link and the search. ServiceRule
 * starts the local service before each test and stops it after. The second test calls
 * ControlShowRatings directly on a fixed 360dp-wide xxhdpi screen to check how a rating bar's
 * width scales against the largest rating count.
 */
package com.garritia.android.thememusicians;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garritia.android.viewgp.R;
import com.loopj.android.image.SmartImageView;
import com.tallarix.android.layouts.app.ControlShowRatings;
import com.tallarix.android.layouts.appimages.ActivityImageDetail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPageTest {
	/**
	 * The rule's before() starts the service and sets the port and proxy properties, so every
	 * AppDriver started in this class reads its data from that service.
	 */
	@Rule
	public ServiceRule service = new ServiceRule();

	@Test
	public void appPageShowsTheAppOpensScreenshotsSendsMarketIntentAndSearches() {
		AppDriver driver = AppDriver.start();
		driver.tap("Applications");
		driver.tap("Guitar");
		driver.tap("Strumwise Chord Atlas");
		String screen = driver.screen();
		// Each entry is matched as a substring of the screen dump. An id followed by [image]
		// checks that the view shows a picture, and the leading space in " 820" is part of the
		// count text the app writes.
		for (String shown : new String[] { "#TextViewAppItemTitleId \"Strumwise Chord Atlas\"",
				"#TextViewAppItemPublisherId \"Quillfeather Audio\"", "#TextViewAppItemPriceId \"Free\"",
				"#ImageViewAppItemIconId [image]", "#ImageViewAppItemRatingId [image]", "\"4.5 (1275)\"", "\"100K+\"",
				"\"4.1M\"", "#TextViewAppItemCategoryId \"Education\"", "#TextViewAppItemVersionId \"3.2.0\"",
				"\"Strumwise Chord Atlas shows more than 2,000 guitar chords",
				"#TextViewAppItemMainRatingsRow5RatingNoId \" 820\"", "#TextViewAppItemMainRatingsRow1RatingNoId \" 30\"",
				"#ImageViewAppItemScreen1Id [image]", "#ImageViewAppItemScreen3Id [image]" }) {
			assertTrue(shown + " in\n" + screen, screen.contains(shown));
		}
		// The app has three screenshots, so no view for a fourth one may appear in the dump.
		assertFalse("only the app's three screenshots\n" + screen, screen.contains("#ImageViewAppItemScreen4Id"));
		driver.tap("Permissions");
		screen = driver.screen();
		for (String shown : new String[] { "\"Left-handed diagrams; faster search.\"", "\"Full network access\"",
				"\"Prevent phone from sleeping\"" }) {
			assertTrue(shown + " in\n" + screen, screen.contains(shown));
		}
		// Info brings back the tab whose screenshot views are tapped next.
		driver.tap("Info");

		driver.tap("#ImageViewAppItemScreen2Id");
		assertTrue(driver.screen(), driver.current() instanceof ActivityImageDetail);
		ViewPager pager = (ViewPager) driver.find("#ViewPagerId");
		// The pager is zero-based, so tapping the second screenshot must open it at index 1.
		assertEquals(1, pager.getCurrentItem());
		SmartImageView picture = (SmartImageView) pager.getChildAt(1).findViewById(R.id.ImageViewAppImage);
		// Only the end of the address is checked, so the host and port part of it does not matter.
		assertTrue(picture.getIdUrlContact(), picture.getIdUrlContact().endsWith("/data/images/101/screen2.png"));
		assertNotNull(picture.getDrawable());
		driver.tap("back");

		// Tapping the price button does not start the store; the driver records the intent that
		// would leave the app, and lastExternal returns it.
		driver.tap("Free");
		assertNotNull(driver.screen(), driver.lastExternal());
		assertEquals("market://details?id=com.example.musicians.strumwise", driver.lastExternal().getDataString());

		driver.tap("search");
		driver.tap("type:#EditTextSearchFilter=keys");
		driver.tap("Search");
		screen = driver.screen();
		// The results title shows the query in parentheses after a leading space.
		assertTrue(screen, screen.contains("#TextViewIdAppFilterTitle \" (keys)\""));
		assertTrue(screen, screen.contains("\"Pedal Ivory Piano\"") && screen.contains("\"Scale Sprout\""));
		assertFalse(screen, screen.contains("\"Strumwise Chord Atlas\""));
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xxhdpi")
	public void ratingBarsOfAnAppWithMillionsOfRatingsScaleToHalfTheScreen() {
		// A plain Activity is enough to read the display metrics. Under the configured qualifiers,
		// 360dp at xxhdpi (three pixels per dp) gives 1080 pixels, so halfScreen is 540.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		int halfScreen = activity.getResources().getDisplayMetrics().widthPixels / 2;
		TextView bar = new TextView(activity);
		bar.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
		TextView count = new TextView(activity);
		// The count equals the maximum, 9,000,000 of 9,000,000, so the bar gets the whole half
		// screen, 540 pixels. convertRating turns the grouped text into the number passed here.
		ControlShowRatings.setRating("9,000,000", new LinearLayout(activity), count, activity, bar,
				ControlShowRatings.convertRating("9,000,000"), 9000000);
		assertEquals(halfScreen, bar.getLayoutParams().width);
		// Half the maximum, 4,500,000 of 9,000,000, gives half that width, 270 pixels. The count
		// text keeps its grouping separators behind a leading space.
		ControlShowRatings.setRating("4,500,000", new LinearLayout(activity), count, activity, bar, 4500000, 9000000);
		assertEquals(halfScreen / 2, bar.getLayoutParams().width);
		assertEquals(" 4,500,000", count.getText().toString());
	}
}
