/*
 * Stand-in for the 2D engine's layer (the engine can't be had here): a node that keeps whether
 * touches are on; the EventDispatcher hands touches only to layers that have them on.
 */
package com.wiyun.engine.nodes;

public class Layer extends Node {
	private boolean touchEnabled;

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}
}
