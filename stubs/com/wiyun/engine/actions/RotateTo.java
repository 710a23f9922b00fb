/*
 * Stand-in for the 2D engine's rotation action (the engine can't be had here); no clock turns the node.
 */
package com.wiyun.engine.actions;

public class RotateTo extends IntervalAction {
	/**
	 * The duration and angles are dropped, while the engine's RotateTo turns the node between them
	 * over that time.
	 */
	public static RotateTo make(float duration, float from, float to) {
		return new RotateTo();
	}
}
