/*
 * Runs the live wallpaper service under Robolectric on a 480 by 800 screen and checks, through the
 * engine's callbacks and the Director, which scene the wallpaper builds and how it reacts. Each
 * test first clears the wallpaper's statics, then creates an engine with createEngine, which
 * builds the LeafScene and makes it the Director's running scene; runningLeafScene and particles
 * read that scene back. Touches go in through touchGL, which turns GL coordinates back into screen
 * ones. Several checks depend on order: an offset must be set before any touch that relies on
 * where the leaves are, and the scene is rebuilt only when a hide is followed by a show.
 */
package com.ixvaro.livewallpaper.leaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import com.quanotra.seting.SettingActivity;
import com.wiyun.engine.actions.MoveByPath;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYPoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Drives the wallpaper the way the system does: service, engine, then the engine's callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class LCLiveWallpaperTest {
	/**
	 * Tolerance for float checks, since home positions such as 240 - 157 × 800 / 1024 = 117.34 are
	 * not whole numbers.
	 */
	private static final float DELTA = 0.01f;
	private LCLiveWallpaper service;

	@Before
	public void startService() {
		// The wallpaper's statics and the Director outlive a test, as they outlive an engine.
		LCLiveWallpaper.engineCount = 0;
		LCLiveWallpaper.needReload = false;
		LCLiveWallpaper.orientationChanged = false;
		LCLiveWallpaper.xOffset = 0;
		// setupService creates the service and runs its onCreate; each test makes its engines from
		// this one service.
		service = Robolectric.setupService(LCLiveWallpaper.class);
	}

	/**
	 * Does what the system does after onCreateEngine, calling onCreate with the engine's own
	 * surface holder; the first such engine is expected to build the scene and run it on the
	 * Director.
	 */
	private LiveWallpaperEngine createEngine() {
		LiveWallpaperEngine engine = (LiveWallpaperEngine) service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		return engine;
	}

	/**
	 * Expects the LeafScene to be the running scene's first child; anything else there fails with
	 * a ClassCastException, and a missing running scene with a NullPointerException.
	 */
	private static LeafScene runningLeafScene() {
		return (LeafScene) Director.getInstance().getRunningScene().getChildren().get(0);
	}

	/** A touch at a point given in GL coordinates (y up from the bottom of the 800 px screen). */
	private static void touchGL(LiveWallpaperEngine engine, float x, float y) {
		// Sends a DOWN event at time 0 with y flipped, so touchGL(engine, 100, 500) sends the
		// screen point (100, 300).
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 800 - y, 0));
	}

	private static ParticleSystem particles(LeafScene scene) {
		// Takes the first particle system among the scene's direct children; deeper nodes are not
		// searched.
		for (Node child : scene.getChildren()) if (child instanceof ParticleSystem) return (ParticleSystem) child;
		throw new AssertionError("no particle system");
	}

	@Test
	public void startBuildsTheLeafSceneOnALargeScreen() {
		LiveWallpaperEngine engine = createEngine();
		LeafScene scene = runningLeafScene();

		assertSame(service, Director.getInstance().getContext());
		assertSame(Director.getInstance(), engine.getRenderer());
		// The scale is the screen height over 1024: 800 / 1024 = 0.78.
		assertEquals(R.drawable.lvye, LeafScene.background.getTexture().getResId());
		assertEquals(800 / 1024f, LeafScene.background.getScale(), DELTA);
		// Home positions: the offset tables in 1024 px units, x from the centre, y from the bottom.
		assertEquals(240 - 157 * 800 / 1024f, LeafScene.leafOne.homeX, DELTA);
		// For leafOne, x = 240 - 122.66 = 117.34 and y = 287.5; for leafSeven, x = 240 + 125.78 =
		// 365.78 and y = 200.
		assertEquals(368 * 800 / 1024f, LeafScene.leafOne.homeY, DELTA);
		assertEquals(240 + 161 * 800 / 1024f, LeafScene.leafSeven.homeX, DELTA);
		assertEquals(256 * 800 / 1024f, LeafScene.leafSeven.homeY, DELTA);
		assertEquals(800 / 1024f, LeafScene.leafSeven.getScale(), DELTA);
		ParticleSystem particles = particles(scene);
		// Particles start switched off at the top centre (240, 800) and stay there until a touch.
		assertFalse(particles.isActive());
		assertEquals(240, particles.getPositionX(), DELTA);
		assertEquals(800, particles.getPositionY(), DELTA);
		assertTrue(scene.isTouchEnabled());
	}

	@Test
	@Config(qualifiers = "w320dp-h470dp")
	public void smallScreenTakesTheSmallBackgroundAndHalvesTheLeaves() {
		createEngine();

		// At 320 by 470 the 512 background is used and scaled by 470 / 512 = 0.92. Leaves keep the
		// 1024 units, so their scale and offsets shrink by 470 / 1024 = 0.46, giving leafOne an x
		// of 160 - 72.06 = 87.94.
		assertEquals(R.drawable.lvye512, LeafScene.background.getTexture().getResId());
		assertEquals(470 / 512f, LeafScene.background.getScale(), DELTA);
		assertEquals(470 / 1024f, LeafScene.leafOne.getScale(), DELTA);
		assertEquals(160 - 157 * 470 / 1024f, LeafScene.leafOne.homeX, DELTA);
	}

	@Test
	public void touchedLeafFloatsDownOnceAndMissesAddNothing() {
		LiveWallpaperEngine engine = createEngine();
		// Centres the background (0.5 × 320 = 160 px to the left), which puts the leaves at their
		// home positions, as checked below.
		engine.onOffsetsChanged(0.5f, 0, 0, 0, 0, 0);
		LeafScene scene = runningLeafScene();
		// The child count before any hit, because a miss must not add a node.
		int children = scene.getChildren().size();
		LeafSprite leaf = LeafScene.leafFour;

		// Touches the top-right corner, where no leaf is.
		touchGL(engine, 479, 799);
		// Inside leafFive's table size in 1024 px units, but above and right of the leaf as drawn.
		touchGL(engine, 150, 680);
		assertEquals(children, scene.getChildren().size());

		// A hit leaf is expected among the scene's children, still at its home position, with two
		// actions running: a path move ending below the screen at (homeX, -300), 15 in total, and
		// then a rotation.
		touchGL(engine, leaf.homeX + 10, leaf.homeY + 10);
		assertTrue(scene.getChildren().contains(leaf));
		assertEquals(leaf.homeX, leaf.getPositionX(), DELTA);
		assertEquals(leaf.homeY, leaf.getPositionY(), DELTA);
		MoveByPath path = (MoveByPath) leaf.getRunningActions().get(0);
		WYPoint end = path.getPoints().get(path.getPoints().size() - 1);
		assertEquals(leaf.homeX, end.x, DELTA);
		assertEquals(-300, end.y, DELTA);
		assertEquals(15, path.getDuration(), DELTA);
		assertTrue(leaf.getRunningActions().get(1) instanceof RotateTo);

		// A second hit on a leaf that is already falling adds no node and starts no action, so the
		// action count stays at two.
		children = scene.getChildren().size();
		touchGL(engine, leaf.homeX + 10, leaf.homeY + 10);
		assertEquals(children, scene.getChildren().size());
		assertEquals(2, leaf.getRunningActions().size());
	}

	@Test
	public void particlesFollowTheTouchOnlyWhenSwitchedOn() {
		LiveWallpaperEngine engine = createEngine();
		// With the particle setting on by default, a touch switches the system on and moves it to
		// the touch point.
		touchGL(engine, 100, 500);
		ParticleSystem on = particles(runningLeafScene());
		assertTrue(on.isActive());
		assertEquals(100, on.getPositionX(), DELTA);
		assertEquals(500, on.getPositionY(), DELTA);
		assertFalse(on.getChildren().contains(on));

		// The engine is destroyed first because only the first engine builds a scene, as the last
		// test shows; the next engine then builds a fresh scene that reads the new preference.
		engine.onDestroy();
		// commit writes before it returns, so the new engine reads false.
		PreferenceManager.getDefaultSharedPreferences(service).edit().putBoolean("settings_particle_key", false).commit();
		engine = createEngine();
		touchGL(engine, 100, 500);
		ParticleSystem off = particles(runningLeafScene());
		// Switched off, the system ignores the touch and stays at its start point.
		assertFalse(off.isActive());
		assertEquals(240, off.getPositionX(), DELTA);
		assertEquals(800, off.getPositionY(), DELTA);
	}

	@Test
	public void scrollMovesTheBackgroundAndTheLeafTouchAreas() {
		LiveWallpaperEngine engine = createEngine();
		// The background is scaled to 800 px wide, so it can slide 800 - 480 = 320 px.
		engine.onOffsetsChanged(0.25f, 0, 0.25f, 0, 0, 0);
		// -0.25 × 320 = -80, and at offset 1 the result is -320; the 0.25 step argument does not
		// change it.
		assertEquals(-80, LeafScene.background.getPositionX(), DELTA);
		engine.onOffsetsChanged(1, 0, 0.25f, 0, 0, 0);
		assertEquals(-320, LeafScene.background.getPositionX(), DELTA);

		// Leaves shift with the background, counted from its centred place: -320 + 160 = -160. A
		// touch 5 px inside leafOne's shifted home therefore hits it, and the leaf is drawn there.
		LeafSprite leaf = LeafScene.leafOne;
		touchGL(engine, leaf.homeX - 160 + 5, leaf.homeY + 5);
		assertTrue(runningLeafScene().getChildren().contains(leaf));
		assertEquals(leaf.homeX - 160, leaf.getPositionX(), DELTA);
	}

	@Test
	public void showingAfterSettingsRebuildsTheScene() {
		LiveWallpaperEngine engine = createEngine();
		LeafScene first = runningLeafScene();
		// Hiding pauses the Director and showing resumes it; when nothing has changed, the same
		// scene stays.
		engine.onVisibilityChanged(false);
		assertTrue(Director.getInstance().isPaused());
		engine.onVisibilityChanged(true);
		assertFalse(Director.getInstance().isPaused());
		assertSame(first, runningLeafScene());

		// Setting up a SettingActivity is enough on its own for the next hide and show to build a
		// new scene.
		Robolectric.buildActivity(SettingActivity.class).setup();
		engine.onVisibilityChanged(false);
		engine.onVisibilityChanged(true);
		LeafScene second = runningLeafScene();
		assertNotSame(first, second);
		// The rebuilt scene takes touches too, and LeafScene.leafOne now names its leaf.
		engine.onOffsetsChanged(0.5f, 0, 0, 0, 0, 0);
		touchGL(engine, LeafScene.leafOne.homeX + 5, LeafScene.leafOne.homeY + 5);
		assertTrue(second.getChildren().contains(LeafScene.leafOne));
	}

	@Test
	public void rotationRereadsTheScreenAndRebuildsOnShow() {
		LiveWallpaperEngine engine = createEngine();
		LeafScene first = runningLeafScene();
		// Switches the resources to landscape, so the display becomes 800 by 480.
		RuntimeEnvironment.setQualifiers("+land");
		Configuration config = new Configuration(service.getResources().getConfiguration());

		// An undefined orientation is ignored: the width stays 480 and no change is recorded.
		config.orientation = Configuration.ORIENTATION_UNDEFINED;
		service.onConfigurationChanged(config);
		assertEquals(480, LCLiveWallpaper.screenWidth);
		assertFalse(LCLiveWallpaper.orientationChanged);

		// A landscape change rereads the size and marks a rebuild, which happens on the next hide
		// and show.
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		service.onConfigurationChanged(config);
		assertEquals(800, LCLiveWallpaper.screenWidth);
		assertEquals(480, LCLiveWallpaper.screenHeight);
		engine.onVisibilityChanged(false);
		engine.onVisibilityChanged(true);
		assertNotSame(first, runningLeafScene());
	}

	@Test
	public void onlyTheFirstEngineStartsASceneAndTheLastEndsTheDirector() {
		// Two engines run at once here, and the count starts from the zero that startService set.
		LiveWallpaperEngine wallpaper = createEngine();
		LeafScene running = runningLeafScene();
		// A second engine reuses the running scene instead of building one.
		LiveWallpaperEngine preview = createEngine();
		assertSame(running, runningLeafScene());

		preview.onDestroy();
		assertSame(running, runningLeafScene());
		// Destroying the last engine ends the Director, which clears its running scene.
		wallpaper.onDestroy();
		assertNull(Director.getInstance().getRunningScene());

		// A new first engine then builds a new scene.
		createEngine();
		assertNotSame(running, runningLeafScene());
	}
}
