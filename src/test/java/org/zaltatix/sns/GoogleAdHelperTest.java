/*
 * Robolectric tests that launch HelloCpp, whose onCreate runs GoogleAdHelper.init, then check the
 * banner's parent, visibility and scroll offset and the interstitial's loading and showing. Each
 * test runs the main looper with idle() before asserting, because the helper's effects only appear
 * after that.
 */
package org.zaltatix.sns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.view.View;

import org.cocos2dx.hellocpp.HelloCpp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GoogleAdHelperTest {

	private HelloCpp activity;
	private int height;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(HelloCpp.class).setup().get();
		// Screen height in pixels, used for the bottom offset 75 - height; with a height of 800
		// that is -725.
		height = activity.getWindowManager().getDefaultDisplay().getHeight();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void init() {
		idle();
		assertSame(activity, HelloCpp.activity);
		assertSame(activity.findViewById(android.R.id.content), activity.adView_layout.getParent());
		assertSame(activity.adView_banner, activity.adView_layout.getChildAt(0));
		assertEquals(View.GONE, activity.adView_banner.getVisibility());
		// The stub interstitial marks itself loaded only on a looper pass, so the idle above is
		// needed.
		assertTrue(activity.interstitialAd.isLoaded());
	}

	@Test
	public void showAdTop() {
		GoogleAdHelper.showAd("true");
		idle();
		assertEquals(View.VISIBLE, activity.adView_banner.getVisibility());
		assertEquals(-75, activity.adView_layout.getScrollY());
	}

	@Test
	public void showAdBottom() {
		// A null flag must give the bottom placement, like "false".
		GoogleAdHelper.showAd(null);
		idle();
		assertEquals(View.VISIBLE, activity.adView_banner.getVisibility());
		assertEquals(75 - height, activity.adView_layout.getScrollY());
		int[] banner = new int[2];
		activity.adView_banner.getLocationOnScreen(banner);
		// The banner's top must lie in the lower half and its bottom edge within the screen.
		assertTrue(banner[1] > height / 2 && banner[1] + activity.adView_banner.getHeight() <= height);
	}

	@Test
	public void showAdPlacesBannerWhereTheLastCallSays() {
		// Each pair holds a call's flag and the offset expected after it, so each call sets the
		// placement anew.
		String[] isTop = { "true", "true", "false", "true" };
		int[] scrollY = { -75, -75, 75 - height, -75 };
		for (int i = 0; i < isTop.length; i++) {
			GoogleAdHelper.showAd(isTop[i]);
			idle();
			assertEquals(scrollY[i], activity.adView_layout.getScrollY());
		}
	}

	@Test
	public void showAdBottomThroughReflectionBelowApi13() {
		int sdk = Build.VERSION.SDK_INT;
		// Forces SDK level 12 to reach the path used below API 13; finally restores it so later
		// tests see the real level.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 12);
		try {
			GoogleAdHelper.showAd("false");
			idle();
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
		assertEquals(75 - height, activity.adView_layout.getScrollY());
	}

	@Test
	public void hideAd() {
		GoogleAdHelper.showAd("true");
		GoogleAdHelper.hideAd();
		idle();
		assertEquals(View.INVISIBLE, activity.adView_banner.getVisibility());
	}

	@Test
	public void showInterstitial() {
		idle();
		GoogleAdHelper.showInterstitial();
		idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		GoogleAdHelper.showInterstitial();
		idle();
		// The second call must open no further dialog, so exactly one has been shown.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
}
