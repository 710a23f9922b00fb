/*
 * Stand-in for the 2D engine's action (the engine can't be had here): no clock runs it; started on
 * a node, it tells its callback onStart and then stays running.
 */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public abstract class Action {
	public interface Callback {
		void onStart(int sender);

		void onStop(int sender);

		void onUpdate(int sender, float t);
	}

	private Callback callback;

	/** The engine frees native memory here; nothing to free in the stand-in. */
	public Action autoRelease() {
		return this;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	/** Called by Node.runAction. */
	public void start(Node target) {
		if (callback != null) callback.onStart(System.identityHashCode(this));
	}
}
