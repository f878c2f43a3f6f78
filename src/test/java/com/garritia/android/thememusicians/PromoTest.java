package com.garritia.android.thememusicians;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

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

	private static int visibility(Activity activity, int id) {
		return activity.findViewById(id).getVisibility();
	}

	/**
	 * The promo and ad places run with the ad stand-ins on the dashboard, the app page and settings without an
	 * exception. This build's switches (no store rating panel, no app walls, no banner) leave them empty: the
	 * dashboard's bottom bar is shown, its rating and wall panels are hidden, and no banner is placed.
	 */
	@Test
	public void promoPlacesRunWithoutExceptionsAndStayEmpty() {
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			AppDriver driver = AppDriver.start();
			Activity dashboard = driver.current();
			assertEquals(View.VISIBLE, visibility(dashboard, R.id.LinearLayoutSystemBottom));
			assertEquals(View.GONE, visibility(dashboard, R.id.LinearLayoutSystemMarketBottom));
			assertEquals(View.GONE, visibility(dashboard, R.id.LinearLayoutSystemAppsBottom));
			assertEquals(0, ((ViewGroup) dashboard.findViewById(R.id.LinearLayoutPromoPlace)).getChildCount());
			assertEquals(0, ((ViewGroup) dashboard.findViewById(R.id.LinearLayoutSystemCustomView)).getChildCount());

			driver.tap("Applications");
			driver.tap("Guitar");
			driver.tap("Strumwise Chord Atlas");
			assertNotNull(driver.screen(), driver.find("Promo - Applications"));
			driver.tap("back");
			driver.tap("back");
			driver.tap("back");
			driver.tap("Settings");
		} finally {
			System.setErr(err);
		}
		String text = printed.toString();
		assertFalse(text, text.contains("Exception") || text.contains("\tat "));
	}
}
