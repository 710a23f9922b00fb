package com.ixvaro.livewallpaper.leaf;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public final class LeafParticles extends QuadParticleSystem {

	
	protected LeafParticles() {
		// The public entry point is create(), which goes through this constructor.
		this((byte) 0);
	}

	private LeafParticles(byte dummy) {
		// Emission stops after 4 seconds, and the next touch restarts it through resetSystem.
		setDuration(4.0f);
		setSpeedVariance(160, 20);
		setRadialAccelerationVariance(-120, 0);  // pull particles towards the center of gravity
		setTangentialAccelerationVariance(30, 0);
		// A variance of 360 around 90 lets particles leave in any direction.
		setDirectionAngleVariance(90, 360);
		setLifeVariance(4, 1);
		setStartColorVariance(1, 1, 224/255f, 0.8f, 0, 0, 0, 0.8f);
		setEndColorVariance(1, 1, 1, 0.1f, 0, 0, 0, 0.1f);  // End in faint white
		setStartSizeVariance(40, 10);  // Start big
		setEndSizeVariance(-1, 0);  // -1 means final size is same as start size, ie no scaling is done.
		setStartSpinVariance(0, 0);  // No spin
		setEndSpinVariance(720, 0);  // End at 720 degrees (2 spins)
		// Emitting the pool size once per lifetime keeps it refilled as particles die, e.g. 200
		// particles with a life of 4 gives 50 per second.
		setEmissionRate(getMaxParticleCount() / getLife());  // Particles are continuously emitted.
		setTexture(Texture2D.make(R.drawable.sun));  // Can be any texture, box, star, circle, etc (32x32 px to 64x64 px)
		setBlendAdditive(true);
	}

	public static ParticleSystem create() {
		return new LeafParticles();
	}
}
