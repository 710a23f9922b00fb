/*
 * Stand-in for the 2D engine's node (the engine can't be had here): it draws nothing and keeps
 * what is read back: position, scale, rotation, alpha, children, and the actions run on it. The
 * anchor, z and tag shape only what would be drawn, so they are taken and dropped. No clock runs,
 * so an action once run stays running.
 */
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;
import java.util.List;

public class Node {
	private float x, y, scale = 1, rotation;
	private int alpha = 255;
	private final List<Node> children = new ArrayList<>();
	private final List<Action> runningActions = new ArrayList<>();

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setPosition(WYPoint point) {
		setPosition(point.x, point.y);
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public void setAnchor(float x, float y) {
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public float getScale() {
		return scale;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public float getRotation() {
		return rotation;
	}

	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	public int getAlpha() {
		return alpha;
	}

	public void addChild(Node child) {
		addChild(child, 0, 0);
	}

	public void addChild(Node child, int z) {
		addChild(child, z, 0);
	}

	public void addChild(Node child, int z, int tag) {
		children.add(child);
	}

	public List<Node> getChildren() {
		return children;
	}

	/** Starts the action on this node: its callback's onStart runs. */
	public void runAction(Action action) {
		runningActions.add(action);
		action.start(this);
	}

	public boolean hasRunningAction() {
		return !runningActions.isEmpty();
	}

	public List<Action> getRunningActions() {
		return runningActions;
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesCancelled(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesPointerBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesPointerEnded(MotionEvent event) {
		return false;
	}
}
