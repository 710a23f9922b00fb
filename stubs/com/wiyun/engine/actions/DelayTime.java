/*
 * Stand-in for the 2D engine's wait action (the engine can't be had here).
 */
package com.wiyun.engine.actions;

public class DelayTime extends IntervalAction {
	/**
	 * The duration is dropped here, while the engine's DelayTime waits that long.
	 */
	public static DelayTime make(float duration) {
		return new DelayTime();
	}
}
