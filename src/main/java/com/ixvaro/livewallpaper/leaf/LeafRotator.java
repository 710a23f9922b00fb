package com.ixvaro.livewallpaper.leaf;

import com.wiyun.engine.actions.Action.Callback;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateTo;

final class LeafRotator implements Callback {
	
	final LeafSprite leaf;
	
	//store the leaf to initiate the rotation on
	LeafRotator(LeafSprite leafJustInitiated){
		leaf = leafJustInitiated;
	}
	
	//when the float path starts, rotate the leaf if it is set to rotate
	@Override
	public final void onStart(int sender) {
    	// LeafScene sets rotating on all seven leaves, so every float spins.
    	if (leaf.rotating) {
     		IntervalAction rotateDown = (IntervalAction) RotateTo.make(10, 0, 180).autoRelease();

     		RepeatForever foreverRotate = (RepeatForever) RepeatForever.make(rotateDown).autoRelease();
         	// The rotation runs as its own action beside the move path, so both play together.
         	leaf.runAction(rotateDown);
    	}
	}

	@Override
	public final void onStop(int sender) {
		
	}

	@Override
	public final void onUpdate(int sender, float dt) {
		
	}

}
