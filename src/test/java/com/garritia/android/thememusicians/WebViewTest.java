package com.garritia.android.thememusicians;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.ActivityWebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
	@Rule
	public ServiceRule service = new ServiceRule();

	/** On a device without a store, the app's store link on its page opens the store's web page in the web view. */
	@Test
	public void storeLinkWithoutAStoreOpensTheWebView() {
		AppDriver driver = AppDriver.start();
		driver.tap("Applications");
		driver.tap("Guitar");
		// The first tap opens the app page while the store still exists.
		driver.tap("Strumwise Chord Atlas");

		// The store is removed only now. The next tap on the title is the page's store link, not a
		// list item.
		AppDriver.withoutOtherApps();
		driver.tap("Strumwise Chord Atlas");
		String screen = driver.screen();
		assertTrue(screen, driver.current() instanceof ActivityWebView);
		// Without a store the link opens the https web page instead of a market address.
		assertNotNull(screen, driver.find("https://play.google.com/store/apps/details?id=com.example.musicians.strumwise"));

		driver.tap("back");
		// Back from the web view returns to the app page.
		assertTrue(driver.screen(), driver.current() instanceof ActivityDocument);
	}
}
