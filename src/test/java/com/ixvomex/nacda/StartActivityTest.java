/*
 * Robolectric tests that drive StartActivity as a user would. The activity is launched from the
 * launcher intent with no network; the tests then click menu items and list rows in the content
 * frame, press back and relaunch. Each check looks at which menu item is selected, which views
 * fill the frame and which URL the frame's web view last loaded. All helpers act on the activity
 * held in the field, which launch replaces when a test relaunches.
 */
package com.ixvomex.nacda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	private StartActivity activity;

	/** Starts the app as the launcher does; with no network the web pages take their bundled copies. */
	@Before
	public void start() {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager)app.getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
		activity = launch();
	}

	/**
	 * Resolves the launch intent from the package manager and asserts that it targets
	 * StartActivity. It then runs the activity through create, start and resume via setup. Calling
	 * it again gives a fresh activity in the same application, which is how the relaunch test sees
	 * the saved state.
	 */
	private StartActivity launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(StartActivity.class, intent).setup().get();
	}

	private ViewGroup frame() {
		return (ViewGroup)activity.findViewById(R.id.content_frame);
	}

	/**
	 * Reads the last URL loaded into the web view inside the content frame, so it only works after
	 * a page holding R.id.webview has been shown.
	 */
	private String pageUrl() {
		return shadowOf((WebView)frame().findViewById(R.id.webview)).getLastLoadedUrl();
	}

	/** Back from a subsection is consumed: unlike on a top-level page, the activity does not track it to close. */
	private void back() {
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, down));
		// The tracking bit must stay clear, so the press is handled as a return to the parent page
		// rather than left to close the activity.
		assertEquals(0, down.getFlags() & KeyEvent.FLAG_START_TRACKING);
	}

	/**
	 * Passes only when each menu child is selected exactly when its id equals the given one, so a
	 * second selected item, or none at all, fails.
	 */
	private void assertOnlySelected(int id) {
		ViewGroup menu = (ViewGroup)activity.findViewById(R.id.menu);
		for (int i = 0; i < menu.getChildCount(); i++)
			assertEquals(menu.getChildAt(i).getId() == id, menu.getChildAt(i).isSelected());
	}

	@Test
	public void launcherIntentOpensAgendasWithFirstMenuItemSelected() {
		assertNotNull(((ImageView)activity.findViewById(R.id.logo)).getDrawable());
		assertEquals(6, ((ViewGroup)activity.findViewById(R.id.menu)).getChildCount());
		assertOnlySelected(R.id.menu_item_agendas);
		assertNotNull(frame().findViewById(R.id.agendas_container));
		assertTrue(shadowOf((WebView)activity.findViewById(R.id.ad)).getLastLoadData().data.contains("auid=241117"));
	}

	@Test
	public void agendasListNineAssociationsWithLogosAndSeparators() {
		ViewGroup list = (ViewGroup)frame().findViewById(R.id.agendas_container);
		// Eighteen children: nine association rows, each followed by a separator. The rows
		// therefore sit at even indices, the last at 16, and the final separator at 17 has no id.
		assertEquals(18, list.getChildCount());
		View first = list.getChildAt(0);
		assertEquals(4100, first.getId());
		assertEquals(R.drawable.logo_nacda, shadowOf(((ImageView)first.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
		assertEquals("NACDA", ((TextView)first.findViewById(R.id.name)).getText().toString());
		assertEquals("NATIONAL ASSOCIATION OF COLLEGIATE DIRECTORS OF ATHLETICS", ((TextView)first.findViewById(R.id.desc)).getText().toString());
		View last = list.getChildAt(16);
		assertEquals(R.drawable.logo_natycaa, shadowOf(((ImageView)last.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
		assertEquals(View.NO_ID, list.getChildAt(17).getId());
	}

	@Test
	public void agendaOpensItsScheduleAndBackRebuildsAgendas() {
		((ViewGroup)frame().findViewById(R.id.agendas_container)).getChildAt(2).performClick();
		assertEquals("file:///android_asset/cabma_schedule.htm", pageUrl());
		// Back must rebuild the agenda list in the frame and leave its menu item selected.
		back();
		assertNotNull(frame().findViewById(R.id.agendas_container));
		assertOnlySelected(R.id.menu_item_agendas);
	}

	@Test
	public void sponsorsListBothGroupsWithUnderlinedContacts() {
		activity.findViewById(R.id.menu_item_sponsors).performClick();
		assertOnlySelected(R.id.menu_item_sponsors);
		ViewGroup nacda = (ViewGroup)frame().findViewById(R.id.nacda_sponsors_container);
		// Both containers are counted by direct children: 28 under the NACDA sponsors and 11 under
		// the convention sponsors.
		assertEquals(28, nacda.getChildCount());
		assertEquals(11, ((ViewGroup)frame().findViewById(R.id.convention_sponsors_container)).getChildCount());
		ImageView logo = (ImageView)nacda.getChildAt(0).findViewById(R.id.image);
		assertEquals(R.drawable.sponsor_bexel, shadowOf(logo.getDrawable()).getCreatedFromResId());
		Spanned name = (Spanned)((TextView)nacda.getChildAt(0).findViewById(R.id.text)).getText();
		assertEquals("Alex Turner", name.toString());
		assertEquals(1, name.getSpans(0, name.length(), UnderlineSpan.class).length);
	}

	@Test
	public void sponsorContactOpensMailChooser() {
		activity.findViewById(R.id.menu_item_sponsors).performClick();
		ViewGroup nacda = (ViewGroup)frame().findViewById(R.id.nacda_sponsors_container);
		// Child 1 is the second NACDA sponsor. Clicking its contact text starts the mail intent,
		// which is checked through the chooser's wrapped EXTRA_INTENT.
		nacda.getChildAt(1).findViewById(R.id.text).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send mail...", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("sam.fielding@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		ViewGroup convention = (ViewGroup)frame().findViewById(R.id.convention_sponsors_container);
		// Convention sponsors work the same way, here through the tenth row.
		convention.getChildAt(9).findViewById(R.id.text).performClick();
		mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("sydney.carver@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	@Test
	public void newsLoadsRemotePageEvenOfflineAndExhibitorsItsBundledCopy() {
		// Networks were cleared in start, yet news still loads its remote page, while exhibitors
		// falls back to its bundled asset copy.
		activity.findViewById(R.id.menu_item_news).performClick();
		assertEquals("http://mobile.twitter.com/example", pageUrl());
		activity.findViewById(R.id.menu_item_exhibitors).performClick();
		assertEquals("file:///android_asset/exhibitors.htm", pageUrl());
		assertOnlySelected(R.id.menu_item_exhibitors);
	}

	@Test
	public void hotelAndMapEntriesOpenTheirPagesAndBackRebuildsTheParent() {
		// Each pair is a menu item and an entry on its page, matched by index with the asset names
		// in urls.
		int[][] pages = { { R.id.menu_item_hotel_info, R.id.hotel_info_directions }, { R.id.menu_item_hotel_info, R.id.hotel_info_restaurants },
				{ R.id.menu_item_hotel_info, R.id.hotel_info_about }, { R.id.menu_item_hotel_info, R.id.hotel_info_transportation },
				{ R.id.menu_item_map, R.id.map_facility }, { R.id.menu_item_map, R.id.map_exhibitors } };
		String[] urls = { "hotel_directions.htm", "hotel_info_dining.htm", "about_hilton_anatole.htm", "transportation.html",
				"facility_map.htm", "exhibitors_floor_map.htm" };
		for (int i = 0; i < pages.length; i++) {
			activity.findViewById(pages[i][0]).performClick();
			frame().findViewById(pages[i][1]).performClick();
			assertEquals("file:///android_asset/" + urls[i], pageUrl());
			// After back the entry must be findable again, showing the parent page was rebuilt.
			back();
			assertNotNull(frame().findViewById(pages[i][1]));
		}
	}

	@Test
	public void backOnTopLevelPageIsLeftToTheActivity() {
		// The current page is kept to prove that back did not replace the frame's content.
		View page = frame().getChildAt(0);
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, down));
		// Activity's own handling tracks the key so that its release closes the activity.
		assertTrue((down.getFlags() & KeyEvent.FLAG_START_TRACKING) != 0);
		assertEquals(page, frame().getChildAt(0));
	}

	@Test
	public void secondStartReopensSavedMenuItemAndSubsection() {
		activity.findViewById(R.id.menu_item_sponsors).performClick();
		// Relaunching in the same application must restore the last menu item and its page without
		// any click.
		activity = launch();
		assertOnlySelected(R.id.menu_item_sponsors);
		assertNotNull(frame().findViewById(R.id.nacda_sponsors_container));

		activity.findViewById(R.id.menu_item_map).performClick();
		frame().findViewById(R.id.map_facility).performClick();
		// A subsection is restored too: the relaunched activity shows the facility map page
		// directly.
		activity = launch();
		assertOnlySelected(R.id.menu_item_map);
		assertEquals("file:///android_asset/facility_map.htm", pageUrl());
	}

	@Test
	public void linksInsideAWebPageStayInTheSameWebView() {
		activity.findViewById(R.id.menu_item_exhibitors).performClick();
		WebView page = (WebView)frame().findViewById(R.id.webview);
		// The client returns true, yet the URL still appears as the same web view's last load, so
		// the client loads the link itself rather than handing it elsewhere.
		assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://mobile.app-host.example/booth.htm"));
		assertEquals("http://mobile.app-host.example/booth.htm", shadowOf(page).getLastLoadedUrl());
	}
}
