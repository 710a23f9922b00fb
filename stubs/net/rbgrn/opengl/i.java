/*
 * Stand-in for the GL wallpaper library's engine (the library and its GL thread can't be had
 * here): it keeps the renderer it is given; a() and b() stand for pausing and resuming the GL
 * thread, and hiding or showing the wallpaper calls them.
 */
package net.rbgrn.opengl;

import android.service.wallpaper.WallpaperService;
import android.util.Log;

import com.wiyun.engine.nodes.Director;

public class i extends WallpaperService.Engine {
	private static final String TAG = "GLWallpaperService";
	private Director renderer;

	public i(GLWallpaperService service) {
		service.super();
	}

	/** Sets the renderer. */
	public void a(Director renderer) {
		this.renderer = renderer;
	}

	public Director getRenderer() {
		return renderer;
	}

	/** Pauses the GL thread. */
	public void a() {
		Log.d(TAG, "GL thread paused");
	}

	/** Resumes the GL thread. */
	public void b() {
		Log.d(TAG, "GL thread resumed");
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		if (visible) b();
		else a();
		super.onVisibilityChanged(visible);
	}
}
