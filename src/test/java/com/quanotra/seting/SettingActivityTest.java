/*
 * Opens SettingActivity under Robolectric, clicks rows of its preference list the way a finger
 * would, and checks the started intent, the saved preference or the log. position finds a row in
 * the list adapter by its type and key, and clickRow clicks that row and reads the next started
 * intent. open idles the main looper before it takes the list, so the tests read a list that is
 * already filled.
 */
package com.quanotra.seting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.inmobi.androidsdk.IMAdView;
import com.ixvaro.livewallpaper.leaf.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	private SettingActivity activity;
	private ListView list;

	@Before
	public void open() {
		activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// Runs any work still queued on the main looper before the list is read.
		shadowOf(Looper.getMainLooper()).idle();
		list = activity.getListView();
	}

	/**
	 * Gives the index of the first adapter row that is an instance of type and, when key is not
	 * null, has that key; a null key takes the first row of that type. Because Preference.class
	 * matches every preference, the key alone picks the row for those calls.
	 */
	private int position(Class<?> type, String key) {
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			Object item = adapter.getItem(i);
			if (type.isInstance(item) && (key == null || key.equals(((Preference) item).getKey()))) return i;
		}
		throw new AssertionError("no row " + type.getSimpleName() + " " + key);
	}

	/** Clicks a row of the list as a finger would, and gives the activity it started, if any. */
	private Intent clickRow(Class<?> type, String key) {
		int i = position(type, key);
		// Goes through the list's item click, which PreferenceActivity passes on to
		// onPreferenceTreeClick, instead of calling that method directly.
		list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void opensWithPreferencesBannerAndAdUrls() {
		// The particle box is checked by default.
		assertTrue(((CheckBoxPreference) list.getAdapter().getItem(position(CheckBoxPreference.class, "settings_particle_key"))).isChecked());
		LinearLayout banner = activity.findViewById(R.id.adview_id);
		IMAdView ad = (IMAdView) banner.getChildAt(0);
		float density = activity.getResources().getDisplayMetrics().density;
		// The banner is 320 by 50 dp turned into pixels and rounded: at density 1.5 that gives
		// 480.5 and 75.5, cut to 480 by 75.
		assertEquals((int) (320 * density + 0.5f), ad.getLayoutParams().width);
		assertEquals((int) (50 * density + 0.5f), ad.getLayoutParams().height);
		assertEquals(activity.getString(R.string.recommended_ad), SettingActivity.adUrl);
		assertEquals(activity.getString(R.string.recommended_ad2), SettingActivity.adUrl2);
	}

	@Test
	public void particleSwitchIsSavedInTheDefaultPreferences() {
		clickRow(CheckBoxPreference.class, "settings_particle_key");
		// The read uses true as its default, so getting false proves the click wrote the unchecked
		// value.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("settings_particle_key", true));
	}

	@Test
	public void keyedRowsStartTheirActions() {
		// more_free_apps starts no activity; its only trace is the offer-wall log.
		assertNull(clickRow(Preference.class, "more_free_apps"));
		assertTrue(MainActivityTest.logged("AppBrain", "offer wall"));

		Intent developer = clickRow(Preference.class, "more_devid_apps");
		assertEquals(Intent.ACTION_VIEW, developer.getAction());
		assertEquals(Uri.parse(activity.getString(R.string.app_developer)), developer.getData());

		Intent share = clickRow(Preference.class, "share_this_app");
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.setting_share), share.getStringExtra(Intent.EXTRA_TEXT));

		Intent comment = clickRow(Preference.class, "comment_this_app");
		assertEquals(Intent.ACTION_VIEW, comment.getAction());
		assertEquals(Uri.parse(activity.getString(R.string.setting_extratext)), comment.getData());
	}

	@Test
	public void rowWithoutAKeyStartsNothing() {
		// A preference with no key is not handled: the call returns false and starts nothing.
		assertFalse(activity.onPreferenceTreeClick(activity.getPreferenceScreen(), new Preference(activity)));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void recommendedRowsShowAndOpenTheirUrls() {
		// With a null key, position takes the first row of that class.
		View row = list.getAdapter().getView(position(Ad.class, null), null, list);
		assertEquals(activity.getString(R.string.ad_title_label), ((TextView) row).getText().toString());
		assertEquals(Uri.parse(SettingActivity.adUrl), clickRow(Ad.class, null).getData());

		row = list.getAdapter().getView(position(Ad2.class, null), null, list);
		assertEquals(activity.getString(R.string.ad2_title_label), ((TextView) row).getText().toString());
		assertEquals(Uri.parse(SettingActivity.adUrl2), clickRow(Ad2.class, null).getData());
	}
}
