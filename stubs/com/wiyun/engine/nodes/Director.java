/*
 * Stand-in for the 2D engine's Director (the engine and its GL renderer can't be had here): one
 * instance that holds the context, the running scene and whether it is paused, and tells its
 * lifecycle listeners of pause, resume and end. It renders nothing.
 */
package com.wiyun.engine.nodes;

import android.content.Context;
import android.util.DisplayMetrics;

import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;

import java.util.ArrayList;
import java.util.List;

public class Director {
	public interface IDirectorLifecycleListener {
		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorEnded();

		void onSurfaceCreated();

		void onSurfaceChanged(int w, int h);

		void onSurfaceDestroyed();

		void onDirectorScreenCaptured(String fullPath);
	}

	private static final Director INSTANCE = new Director();

	private Context context;
	private Scene runningScene;
	private boolean paused;
	private final List<IDirectorLifecycleListener> listeners = new ArrayList<>();

	public static Director getInstance() {
		return INSTANCE;
	}

	public void attachContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public WYSize getWindowSize() {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return WYSize.make(dm.widthPixels, dm.heightPixels);
	}

	/** Touch coordinates have y growing down from the top; GL's grows up from the bottom. */
	public WYPoint convertToGL(float x, float y) {
		return WYPoint.make(x, getWindowSize().height - y);
	}

	public void runWithScene(Scene scene) {
		runningScene = scene;
	}

	public void replaceScene(Scene scene) {
		runningScene = scene;
	}

	public Scene getRunningScene() {
		return runningScene;
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		listeners.add(listener);
	}

	public boolean isPaused() {
		return paused;
	}

	public void pause() {
		paused = true;
		for (IDirectorLifecycleListener l : listeners) l.onDirectorPaused();
	}

	public void resume() {
		paused = false;
		for (IDirectorLifecycleListener l : listeners) l.onDirectorResumed();
	}

	public void end() {
		runningScene = null;
		for (IDirectorLifecycleListener l : listeners) l.onDirectorEnded();
	}
}
