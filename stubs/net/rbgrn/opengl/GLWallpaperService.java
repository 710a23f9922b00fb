/*
 * Stand-in for the GL wallpaper library (the library and its GL thread can't be had here): a plain
 * WallpaperService whose engine keeps the renderer it is given; onPause() and onResume() stand for
 * pausing and resuming the GL thread, and hiding or showing the wallpaper calls them.
 */
package net.rbgrn.opengl;

import android.service.wallpaper.WallpaperService;
import android.util.Log;

import com.wiyun.engine.nodes.Director;

public abstract class GLWallpaperService extends WallpaperService {
	private static final String TAG = "GLWallpaperService";

	public class GLEngine extends Engine {
		private Director renderer;

		/**
		 * Only stores it; the library also starts the GL thread.
		 */
		public void setRenderer(Director renderer) {
			this.renderer = renderer;
		}

		public Director getRenderer() {
			return renderer;
		}

		/**
		 * Only logs, not pausing the thread.
		 */
		public void onPause() {
			Log.d(TAG, "GL thread paused");
		}

		public void onResume() {
			Log.d(TAG, "GL thread resumed");
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible) onResume();
			else onPause();
			super.onVisibilityChanged(visible);
		}
	}
}
