/*
 * Sets up and drives ads on the shared game activity. init builds a full-screen vertical layout
 * holding a banner, and an interstitial, and starts loading both. showAd, hideAd and
 * showInterstitial post their work to the UI thread, so callers on other threads can use them.
 * init must run first, because the others use the activity fields it sets. showAd places the
 * banner by scrolling the whole layout, using the display size from getSize or from reflection.
 */
package org.zaltatix.sns;

import android.annotation.TargetApi;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.widget.Gallery;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2dx.hellocpp.HelloCpp;

public class GoogleAdHelper {

	private static final String AD_UNIT_ID_Banner = "YOUR_BANNER_AD_UNIT_ID";
	private static final String AD_UNIT_ID_Interstitial = "YOUR_INTERSTITIAL_AD_UNIT_ID";

	private static Point getDisplaySize() {
		Display display = HelloCpp.activity.getWindowManager().getDefaultDisplay();

		// HONEYCOMB_MR2 is API 13, the first level with Display.getSize; older devices take the
		// reflection path.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
			return getDisplaySizeGE13(display);
		else
			return getDisplaySizeLT13(display);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	private static Point getDisplaySizeGE13(Display display) {
		// getSize fills this point in place with the width and height in pixels.
		Point size = new Point(0, 0);
		display.getSize(size);
		return size;
	}

	// Reflection fallback; negative coordinates mark which lookup step failed.
	private static Point getDisplaySizeLT13(Display display) {
		Point point;
		try {
			Method getWidth = Display.class.getMethod("getWidth");
			Method getHeight = Display.class.getMethod("getHeight");
			// invoke returns Object, so the casts unbox the int results.
			point = new Point((Integer) getWidth.invoke(display), (Integer) getHeight.invoke(display));
		} catch (NoSuchMethodException e) {
			// A failure value reaches showAd unchanged: with y of -1, the bottom branch computes
			// -(-1 - 75) = 76, a positive scroll.
			point = new Point(-1, -1);
		} catch (IllegalArgumentException e) {
			point = new Point(-2, -2);
		} catch (IllegalAccessException e) {
			point = new Point(-3, -3);
		} catch (InvocationTargetException e) {
			point = new Point(-4, -4);
		}
		return point;
	}

	public static void init() {
		HelloCpp.activity.adView_layout = new LinearLayout(HelloCpp.activity);
		HelloCpp.activity.adView_layout.setOrientation(LinearLayout.VERTICAL);
		// The layout fills the parent, so the scroll offsets in showAd can move the banner
		// anywhere over the screen height.
		HelloCpp.activity.addContentView(HelloCpp.activity.adView_layout, new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT, Gallery.LayoutParams.FILL_PARENT));

		// Add a banner to the top of the content.
		HelloCpp.activity.adView_banner = new AdView(HelloCpp.activity);
		HelloCpp.activity.adView_banner.setAdSize(AdSize.BANNER);
		HelloCpp.activity.adView_banner.setAdUnitId(AD_UNIT_ID_Banner);

		HelloCpp.activity.adView_layout.addView(HelloCpp.activity.adView_banner);

		AdRequest adRequest = new AdRequest.Builder().build();
		HelloCpp.activity.adView_banner.loadAd(adRequest);
		// The banner starts loading now but stays hidden and takes no layout space until showAd
		// makes it visible.
		HelloCpp.activity.adView_banner.setVisibility(View.GONE);

		// Add a interstitial
		HelloCpp.activity.interstitialAd = new InterstitialAd(HelloCpp.activity);
		// Set the adUnitId
		HelloCpp.activity.interstitialAd.setAdUnitId(AD_UNIT_ID_Interstitial);
		AdRequest adRequest_interstitial = new AdRequest.Builder().build();
		// Loading ahead lets showInterstitial display at once, and its isLoaded check holds back
		// show until this load is done.
		HelloCpp.activity.interstitialAd.loadAd(adRequest_interstitial);
	}

	// banner
	public static void showAd(final String isTop) {
		HelloCpp.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Only the exact string "true" selects the top; null or any other text, such as
				// "TRUE", takes the bottom branch.
				if ("true".equals(isTop)) {
					// Scrolls are absolute, so each showAd call places the banner whatever came before.
					HelloCpp.activity.adView_layout.scrollTo(0, -75);
				} else {
					Point size = getDisplaySize();
					// Scrolling the layout to a negative offset moves its content down; 75 is
					// subtracted so the banner ends near the bottom edge, e.g. a display 800 tall
					// gives scrollTo(0, -725).
					HelloCpp.activity.adView_layout.scrollTo(0, -(size.y - 75));
				}
				HelloCpp.activity.adView_banner.setVisibility(View.VISIBLE);
			}
		});
	}

	public static void hideAd() {
		HelloCpp.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// INVISIBLE keeps the banner's layout space and leaves the scroll as it is, so the
				// next showAd sets the position again.
				HelloCpp.activity.adView_banner.setVisibility(View.INVISIBLE);
			}
		});
	}

	// interstitial
	public static void showInterstitial() {
		HelloCpp.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// If loading has not finished, the call does nothing and makes no retry.
				if (HelloCpp.activity.interstitialAd.isLoaded()) {
					HelloCpp.activity.interstitialAd.show();
				}
			}
		});
	}
}
