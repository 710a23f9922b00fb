/*
 * A leaf sprite that, on request, drifts along a two-point path from a given origin to its preset
 * targetX and targetY, attaching a LeafRotator so rotation can begin when the path starts. The
 * owner sets the target and the rotating flag before calling startFloating. A began touch is
 * consumed here; the other touch events go on to Sprite.
 */
package com.ixvaro.livewallpaper.leaf;

import android.view.MotionEvent;

import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.FiniteTimeAction;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveByPath;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

public final class LeafSprite extends Sprite {
	public float targetX = 0.0f;
	public float targetY = 0.0f;
	public boolean landed = false;
	public boolean bounced = false;
	public boolean rotating = false;
	public boolean touched = false;
	private float originX = 0.0f, originY = 0.0f;
	float spin = 0.0f;
	float homeX, homeY;
	float baseSize = LCLiveWallpaper.screenHeight;
	boolean flipped = false;
	Sprite self = this;
	float initialScale = this.getScale();
	/**
	 * Field initialisers run after the Sprite constructor returns, so this holds the sprite's
	 * starting rotation before any action has turned it.
	 */
	float initialRotation = this.getRotation();
	int baseAlpha;

	public LeafSprite(Texture2D texture) {
		super(texture);
		setAlpha(200);
		// Read back after setting, so baseAlpha records the starting alpha as the sprite stores
		// it.
		baseAlpha = getAlpha();
	}

	//Build and return a MoveByPath action that floats a leaf from the given point to its target point, rotating as it floats
    private MoveByPath buildFloatPath(float originX, float originY){
      	MoveByPath floatPath = MoveByPath.make();
		floatPath.addPoint(originX, originY, 0);
		// The targets are read when the path is built, so they must be set before startFloating is
		// called.
		floatPath.addPoint(targetX, targetY, 15);
		
		floatPath.setCallback(new LeafRotator(this));
		
    	return floatPath;
    }
    
    //float the leaf from the given point to its target; the repeating sequence is built but only the single path is run
	public final void startFloating(float originX, float originY){
		// Clears any rotation left by an earlier float so each run starts from the same angle.
		this.setRotation(initialRotation);	//reset
		MoveByPath floatPath = buildFloatPath(originX, originY);
		
		Sequence longSequence = Sequence.make(floatPath, buildFloatPath(originX, originY), (FiniteTimeAction)DelayTime.make(1.0f).autoRelease());
		RepeatForever foreverFloat = (RepeatForever) RepeatForever.make((IntervalAction)longSequence.autoRelease()).autoRelease();
		
     	runAction(floatPath);
	}

	@Override
	public final boolean wyTouchesBegan(final MotionEvent event) {
		// Returning true claims the touch begin for this sprite.
		return true;
	}

	@Override
	public final boolean wyTouchesCancelled(final MotionEvent event) {
		return super.wyTouchesCancelled(event);
	}

	@Override
	public final boolean wyTouchesEnded(final MotionEvent event) {
		return super.wyTouchesEnded(event);
	}

	@Override
	public final boolean wyTouchesMoved(final MotionEvent event) {
		return super.wyTouchesMoved(event);
	}

}
