/*
 * Stand-in for the 2D engine's quad particle system (the engine can't be had here), with a pool of
 * 200 particles.
 */
package com.wiyun.engine.particle;

public class QuadParticleSystem extends ParticleSystem {
	protected QuadParticleSystem() {
		super(200);
	}
}
