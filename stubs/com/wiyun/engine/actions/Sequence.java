/*
 * Stand-in for the 2D engine's sequence of actions (the engine can't be had here).
 */
package com.wiyun.engine.actions;

public class Sequence extends IntervalAction {
	/**
	 * The actions are dropped here, while the engine's Sequence runs them one after another.
	 */
	public static Sequence make(FiniteTimeAction... actions) {
		return new Sequence();
	}
}
