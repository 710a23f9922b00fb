/*
 * Stand-in for the 2D engine's endless repeat (the engine can't be had here).
 */
package com.wiyun.engine.actions;

public class RepeatForever extends Action {
	/**
	 * The given action is dropped here, while the engine's RepeatForever runs it over and over.
	 */
	public static RepeatForever make(IntervalAction action) {
		return new RepeatForever();
	}
}
