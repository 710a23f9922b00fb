/*
 * Stand-in for the 2D engine's event dispatcher (the engine can't be had here): it hands each
 * touch to the touch-enabled layers of the Director's running scene, stopping at the first that
 * takes it. As a gesture listener it consumes nothing.
 */
package com.wiyun.engine.events;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;

import java.util.function.BiPredicate;

public class EventDispatcher implements GestureDetector.OnGestureListener {
	private static final EventDispatcher INSTANCE = new EventDispatcher();

	public static EventDispatcher getInstance() {
		return INSTANCE;
	}

	private void dispatch(MotionEvent event, BiPredicate<Node, MotionEvent> handler) {
		Scene scene = Director.getInstance().getRunningScene();
		if (scene == null) return;
		for (Node child : scene.getChildren()) {
			if (child instanceof Layer && ((Layer) child).isTouchEnabled() && handler.test(child, event)) return;
		}
	}

	public void touchesBegan(MotionEvent event) {
		dispatch(event, Node::wyTouchesBegan);
	}

	public void touchesMoved(MotionEvent event) {
		dispatch(event, Node::wyTouchesMoved);
	}

	public void touchesEnded(MotionEvent event) {
		dispatch(event, Node::wyTouchesEnded);
	}

	public void touchesCancelled(MotionEvent event) {
		dispatch(event, Node::wyTouchesCancelled);
	}

	public void touchesPointerBegan(MotionEvent event) {
		dispatch(event, Node::wyTouchesPointerBegan);
	}

	public void touchesPointerEnded(MotionEvent event) {
		dispatch(event, Node::wyTouchesPointerEnded);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}
}
