/*
 * Stand-in for the 2D engine's particle system (the engine can't be had here): it emits and draws
 * nothing; it keeps whether it is on, its life and its pool size. The other emission settings
 * shape only what would be drawn, so they are taken and dropped.
 */
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYPoint;

public abstract class ParticleSystem extends Node {
	private final int maxParticleCount;
	private final WYPoint centerOfGravity = WYPoint.makeZero();
	private boolean active = true;
	private float life;

	protected ParticleSystem(int maxParticleCount) {
		this.maxParticleCount = maxParticleCount;
	}

	public void stopSystem() {
		active = false;
	}

	public void resetSystem() {
		active = true;
	}

	public boolean isActive() {
		return active;
	}

	public WYPoint getCenterOfGravity() {
		return centerOfGravity;
	}

	public int getMaxParticleCount() {
		return maxParticleCount;
	}

	public void setLifeVariance(float life, float variance) {
		// The variance is dropped, while the engine uses it to vary each particle's life.
		this.life = life;
	}

	public float getLife() {
		return life;
	}

	public void setDuration(float duration) {
	}

	public void setSpeedVariance(float speed, float variance) {
	}

	public void setRadialAccelerationVariance(float accel, float variance) {
	}

	public void setTangentialAccelerationVariance(float accel, float variance) {
	}

	public void setDirectionAngleVariance(float angle, float variance) {
	}

	public void setStartColorVariance(float r, float g, float b, float a, float rv, float gv, float bv, float av) {
	}

	public void setEndColorVariance(float r, float g, float b, float a, float rv, float gv, float bv, float av) {
	}

	public void setStartSizeVariance(float size, float variance) {
	}

	public void setEndSizeVariance(float size, float variance) {
	}

	public void setStartSpinVariance(float spin, float variance) {
	}

	public void setEndSpinVariance(float spin, float variance) {
	}

	public void setEmissionRate(float rate) {
	}

	public void setTexture(Texture2D texture) {
	}

	public void setBlendAdditive(boolean additive) {
	}
}
