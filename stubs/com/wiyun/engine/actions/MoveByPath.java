/*
 * Stand-in for the 2D engine's path move (the engine can't be had here): it keeps its points; each
 * point's duration is the time to reach it from the one before.
 */
package com.wiyun.engine.actions;

import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;
import java.util.List;

public class MoveByPath extends IntervalAction {
	private final List<WYPoint> points = new ArrayList<>();
	private float duration;

	public static MoveByPath make() {
		return new MoveByPath();
	}

	public void addPoint(float x, float y, float duration) {
		points.add(WYPoint.make(x, y));
		this.duration += duration;
	}

	public List<WYPoint> getPoints() {
		return points;
	}

	public float getDuration() {
		return duration;
	}
}
