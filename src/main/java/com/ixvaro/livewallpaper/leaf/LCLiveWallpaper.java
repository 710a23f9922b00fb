/*
 * Hosts the live wallpaper service. It loads the native engine libraries when the class is first
 * initialised, and keeps process-wide static state that LiveWallpaperEngine and the settings
 * screen read and write: screen size, the Director, reload flags, engine count and scroll offset.
 * It also hands each new engine a reference to the service. Configuration changes refresh the
 * screen size and raise orientationChanged, which the engine consumes on its next resume.
 */
package com.ixvaro.livewallpaper.leaf;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;

import com.wiyun.engine.nodes.Director;

import net.rbgrn.opengl.GLWallpaperService;

public class LCLiveWallpaper extends GLWallpaperService {

	/**
	 * Default shared preferences, assigned each time an engine is created; null until the first
	 * engine exists.
	 */
	protected static SharedPreferences preferences = null;
	
	// Load the engine's native libraries
	static {
		// These run during class initialisation, so every library is loaded before onCreateEngine
		// or any Director call.
		System.loadLibrary("wiskia");
		System.loadLibrary("xml2");
		System.loadLibrary("wiengine");
		System.loadLibrary("wiengine_binding");
	}

	/**
	 * Both flags are read and cleared by LiveWallpaperEngine.onResume(), which rebuilds the scene
	 * if either is set.
	 */
	static boolean		needReload = false;
	static boolean 		orientationChanged = false;
	
	/**
	 * Shared Director, set by LiveWallpaperEngine.onCreate and used by its onDestroy to end the
	 * engine.
	 */
	static Director		director;
	
	static int			screenWidth;
	static int			screenHeight;
	
	static float		backgroundScale = 0;
	/**
	 * Called from SettingActivity.onCreate; it only sets the flag, and the rebuild waits for the
	 * engine's next onResume.
	 */
	public static void requestReload() {
		needReload = true;
	}
	public void onConfigurationChanged(Configuration newConfig) {
		// Portrait and landscape take the same path: re-read the pixel size and mark the
		// orientation change; any other orientation value leaves the size and flag untouched.
		if(newConfig.orientation  == Configuration.ORIENTATION_PORTRAIT){
			DisplayMetrics dm = getResources().getDisplayMetrics();
			screenWidth = dm.widthPixels;
			screenHeight = dm.heightPixels;
			orientationChanged = true;
		}
		if(newConfig.orientation  == Configuration.ORIENTATION_LANDSCAPE){
			DisplayMetrics dm = getResources().getDisplayMetrics();
			screenWidth = dm.widthPixels;
			screenHeight = dm.heightPixels;
			orientationChanged = true;
		}
		super.onConfigurationChanged(newConfig);
	}
	@Override
	public WallpaperService.Engine onCreateEngine() {
		 preferences = PreferenceManager.getDefaultSharedPreferences(this);
		super.onCreate();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
		return new LiveWallpaperEngine(this);
	}

	/**
	 * Number of live engines; LiveWallpaperEngine starts the first scene when it is 0 and ends the
	 * Director when the last one is destroyed.
	 */
	static int engineCount = 0;
	/**
	 * Latest horizontal scroll offset, written by onOffsetsChanged.
	 */
	static float xOffset = 0;
}
