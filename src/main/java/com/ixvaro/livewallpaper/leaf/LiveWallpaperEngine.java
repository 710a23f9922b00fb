/*
 * Drives one wallpaper surface. On creation it binds the shared Director as the GL renderer,
 * routes touch input through a GestureDetector and the EventDispatcher, and starts a LeafScene if
 * no other engine has done so. Resume rebuilds the scene when LCLiveWallpaper's reload or
 * orientation flag is set, and scroll offsets are stored for LeafScene. A shared engine count
 * decides when the Director is ended.
 */
package com.ixvaro.livewallpaper.leaf;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.wiyun.engine.events.EventDispatcher;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;

import net.rbgrn.opengl.GLWallpaperService.GLEngine;

final class LiveWallpaperEngine extends GLEngine {

	final LCLiveWallpaper wallpaper;
	LiveWallpaperEngine(LCLiveWallpaper wallpaper)
	{
	        // GLEngine is an inner class of the service, so its constructor must be bound to this
	        // wallpaper instance through a qualified super call.
	        wallpaper.super();
		this.wallpaper = wallpaper;
	}
	    public final void onPause()
	    {
	        // Pause the engine before the base class pauses the GL thread
	    	Director.getInstance().pause();
	        super.onPause();
	    }

	    public final void onResume()
	    {	
			// Resume the engine and rebuild the scene if a reload is pending
			Director.getInstance().resume();  
			// Both flags are cleared before the new scene is built, so a settings change and a
			// rotation arriving together cause one rebuild.
			if(LCLiveWallpaper.needReload || LCLiveWallpaper.orientationChanged){
				LCLiveWallpaper.needReload = false;
				LCLiveWallpaper.orientationChanged = false;
				Scene s = Scene.make();
				s.addChild(new LeafScene());
				Director.getInstance().replaceScene(s);
			}
	        super.onResume();
	    }
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			// Every engine takes the same Director instance, so they share one renderer and one
			// scene graph.
			LCLiveWallpaper.director = Director.getInstance();
			
			LCLiveWallpaper.director.attachContext(wallpaper);
			setRenderer(LCLiveWallpaper.director);
			
			//添加触摸支持
			//建立事件分发器
			eventDispatcher = EventDispatcher.getInstance();
			
			//把事件分发器添加到手势识别
			gestureDetector = new GestureDetector(wallpaper, eventDispatcher);
			//将是否响应长按事件设置为true
			gestureDetector.setIsLongpressEnabled(true);
			
			//启用触摸事件
			setTouchEventsEnabled(true);
			// Worked case: a preview engine and the installed engine overlap. The first onCreate
			// sees 0 and runs the scene (count 1); the second sees 1 and reuses it (count 2).
			if(LCLiveWallpaper.engineCount == 0){
				Scene s = Scene.make();
				s.addChild(new LeafScene());
				LCLiveWallpaper.director.runWithScene(s);
			}
			LCLiveWallpaper.engineCount++;
			
		}

		public void onDestroy() {
		// Continuing the case above: destroying one engine drops the count from 2 to 1. Destroying
		// the last one (count 1) ends the Director and resets the count to 0, so a later engine
		// starts a fresh scene.
		if(LCLiveWallpaper.engineCount <= 1){
			LCLiveWallpaper.director.end();
			LCLiveWallpaper.engineCount = 0;
		}
		else LCLiveWallpaper.engineCount--;
		super.onDestroy();
	}

	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
			float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		// xOffset 范围是[0, 1]
		LCLiveWallpaper.xOffset = xOffset;
		// The offset is stored in the static field before LeafScene.updateScrollPositions runs.
		LeafScene.updateScrollPositions();
	}

	public void onSurfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		super.onSurfaceChanged(holder, format, width, height);
	}

	public void onSurfaceCreated(SurfaceHolder holder) {
		super.onSurfaceCreated(holder);
	}

	public void onSurfaceDestroyed(SurfaceHolder holder) {
		super.onSurfaceDestroyed(holder);
	}

	public void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
	}

	public void onTouchEvent(MotionEvent event) {
		// The gesture detector gets the original event; the dispatcher gets the copy made below.
		gestureDetector.onTouchEvent(event);
		MotionEvent cpEvent = MotionEvent.obtain(event); 
		               //拷贝事件  
		switch(cpEvent.getAction()) {  
		// This switch compares the raw action, so only primary-pointer codes match; an action that
		// carries a pointer index never equals these constants.
		case MotionEvent.ACTION_DOWN:  
		    eventDispatcher.touchesBegan(cpEvent);  
		    break;  
		case MotionEvent.ACTION_OUTSIDE:  
		case MotionEvent.ACTION_CANCEL:  
		    eventDispatcher.touchesCancelled(cpEvent);  
		    break;  
		case MotionEvent.ACTION_UP:  
		    eventDispatcher.touchesEnded(cpEvent);  
		    break;  
		case MotionEvent.ACTION_MOVE:  
		    eventDispatcher.touchesMoved(cpEvent);  
		    break;  
		}  
	      
		// Masking drops the pointer index. A second finger going down yields 0x105, which misses
		// every case above, but 0x105 & ACTION_MASK is 0x05, ACTION_POINTER_DOWN.
		switch(cpEvent.getAction() & MotionEvent.ACTION_MASK) {  
		case MotionEvent.ACTION_POINTER_DOWN:  
		    eventDispatcher.touchesPointerBegan(cpEvent);  
		    break;  
		case MotionEvent.ACTION_POINTER_UP:  
		    eventDispatcher.touchesPointerEnded(cpEvent);  
		}
	}

	private EventDispatcher eventDispatcher;  
	private GestureDetector gestureDetector;
}
