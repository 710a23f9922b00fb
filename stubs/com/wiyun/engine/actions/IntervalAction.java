/*
 * Stand-in for the 2D engine's interval action (the engine can't be had here).
 */
package com.wiyun.engine.actions;

public abstract class IntervalAction extends FiniteTimeAction {
}
