/*
 * Launcher activity that stores itself in a static field, then calls GoogleAdHelper.init, which
 * the tests show fills the three ad fields.
 */
package org.cocos2dx.hellocpp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.zaltatix.sns.GoogleAdHelper;

public class HelloCpp extends Activity {

	/**
	 * Holds the most recently created instance.
	 */
	public static HelloCpp activity;

	public LinearLayout adView_layout;
	public AdView adView_banner;
	public InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		GoogleAdHelper.init();
	}
}
