/*
 * Stand-in for the 2D engine's action with a duration (the engine can't be had here).
 */
package com.wiyun.engine.actions;

public abstract class FiniteTimeAction extends Action {
}
