/*
 * Opens MainActivity under Robolectric and checks its five buttons, its banner and its analytics
 * calls, reading each click's effect from the activity's next started intent or from the log. The
 * click and logged helpers serve every test; SettingActivityTest calls logged too, because both
 * screens reach the same offer wall.
 */
package com.quanotra.seting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import com.ixvaro.livewallpaper.leaf.LCLiveWallpaper;
import com.ixvaro.livewallpaper.leaf.R;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void open() {
		// setup runs the activity through create, start and resume.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	private Intent click(int id) {
		activity.findViewById(id).performClick();
		// Gives null when the click started nothing; each intent is read only once, so one click's
		// result never shows up for the next click.
		return shadowOf(activity).getNextStartedActivity();
	}

	static boolean logged(String tag, String message) {
		// Matches the whole message exactly; AppBrain in this build logs only "init" and "offer
		// wall", so the log is the only trace of those calls.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
	}

	@Test
	public void opensWithButtonsBannerOfferWallAndAnalytics() {
		for (int id : new int[] { R.id.main_setting_btn, R.id.main_use_btn, R.id.app_devid, R.id.app_wall, R.id.share_app })
			assertTrue(activity.findViewById(id) instanceof Button);
		LinearLayout banner = activity.findViewById(R.id.adview_id);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		assertTrue(logged("AppBrain", "init"));
		// The mock sees only calls made inside the try, so a second activity is built there; the
		// first one was set up before the mock existed.
		try (MockedStatic<MobclickAgent> analytics = mockStatic(MobclickAgent.class)) {
			ActivityController<MainActivity> tracked = Robolectric.buildActivity(MainActivity.class).setup();
			analytics.verify(() -> MobclickAgent.onResume(tracked.get()));
			// Resuming alone must not report a pause; the pause comes only with tracked.pause().
			analytics.verify(() -> MobclickAgent.onPause(any()), never());
			tracked.pause();
			analytics.verify(() -> MobclickAgent.onPause(tracked.get()));
		}
	}

	@Test
	public void settingsButtonOpensSettings() {
		assertEquals(SettingActivity.class.getName(), click(R.id.main_setting_btn).getComponent().getClassName());
	}

	@Test
	public void useButtonOpensThisWallpaperPreviewAndFinishes() {
		Intent intent = click(R.id.main_use_btn);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
		ComponentName component = intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		assertEquals(LCLiveWallpaper.class.getName(), component.getClassName());
		// After asking for the wallpaper preview, the activity finishes itself.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void developerButtonViewsTheDeveloperUrl() {
		Intent intent = click(R.id.app_devid);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The URL comes from the app_developer string, parsed the same way.
		assertEquals(Uri.parse(activity.getString(R.string.app_developer)), intent.getData());
	}

	@Test
	public void wallButtonOpensTheOfferWall() {
		// Opening the offer wall starts no intent, so only the log shows that the click worked.
		click(R.id.app_wall);
		assertTrue(logged("AppBrain", "offer wall"));
	}

	@Test
	public void shareButtonSendsTheShareText() {
		Intent intent = click(R.id.share_app);
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		// The subject is the app name and the text is the setting_share string.
		assertEquals(activity.getString(R.string.app_name), intent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.setting_share), intent.getStringExtra(Intent.EXTRA_TEXT));
	}
}
