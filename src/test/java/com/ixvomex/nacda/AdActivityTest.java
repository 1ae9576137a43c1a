/*
 * Robolectric tests for the path from the start screen and the banner ad into AdActivity. Each
 * test triggers a click or a link, then uses assertOpensAdActivity to read the intent that
 * StartActivity started and replay it into a real AdActivity, checking the URL at both ends.
 */
package com.ixvomex.nacda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

	private StartActivity activity;
	private AdView ad;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(StartActivity.class).setup().get();
		ad = (AdView)activity.findViewById(R.id.ad);
	}

	/**
	 * Takes the next intent StartActivity started, so each call consumes one. That intent must
	 * name AdActivity and carry the URL, and an AdActivity built from it must leave that URL as
	 * its web view's last load.
	 */
	private void assertOpensAdActivity(String url) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(AdActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(url, intent.getStringExtra("url"));
		AdActivity page = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
		assertEquals(url, shadowOf((WebView)page.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void sponsorLogoOpensAdActivityShowingItsLink() {
		activity.findViewById(R.id.menu_item_sponsors).performClick();
		ViewGroup convention = (ViewGroup)activity.findViewById(R.id.convention_sponsors_container);
		convention.getChildAt(0).findViewById(R.id.image).performClick();
		assertOpensAdActivity("http://www.attcottonbowl.com");
	}

	@Test
	public void bannerShowsZoneWithOneRandomNumberInLinkAndImage() {
		String html = shadowOf(ad).getLastLoadData().data;
		assertTrue(html.contains("auid=241117"));
		// Captures the digits between cb= and a closing quote. The number must appear twice with
		// the same value, in the link and in the image, and stay below 65536.
		Matcher cb = Pattern.compile("cb=(\\d+)'").matcher(html);
		assertTrue(cb.find());
		String random = cb.group(1);
		assertTrue(cb.find());
		assertEquals(random, cb.group(1));
		assertTrue(Integer.parseInt(random) < 65536);
	}

	@Test
	public void clickThroughLinksOpenAdActivityOthersLoadInPlace() {
		WebViewClient client = shadowOf(ad).getWebViewClient();
		String mw = "http://ox-d.adserver.example/mw/1.0/rc?cs=x&cb=7";
		assertTrue(client.shouldOverrideUrlLoading(ad, mw));
		assertOpensAdActivity(mw);
		String ma = "http://ox-d.adserver.example/ma/1.0/rc?cs=x&cb=7";
		assertTrue(client.shouldOverrideUrlLoading(ad, ma));
		assertOpensAdActivity(ma);
		// Any other ad-server URL returns false, so the web view loads it itself and no activity
		// is started.
		assertFalse(client.shouldOverrideUrlLoading(ad, "http://ox-d.adserver.example/mw/1.0/ai?auid=241117"));
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Only invoked, with no assertion after it; the test passes if it returns without
		// throwing.
		client.onPageFinished(ad, mw);
	}
}
