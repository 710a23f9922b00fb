/*
 * Stand-in for the 2D engine's size type (the engine can't be had here): a plain width, height pair.
 */
package com.wiyun.engine.types;

public final class WYSize {
	public float width, height;

	public static WYSize make(float width, float height) {
		WYSize s = new WYSize();
		s.width = width;
		s.height = height;
		return s;
	}
}
