package com.ixvaro.livewallpaper.leaf;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Director.IDirectorLifecycleListener;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;

/**
 * A background scene and overlapping leaves
 */
final class LeafScene extends Layer implements IDirectorLifecycleListener {

	// Creates the background and the leaves
	public LeafScene() {
		
		// The context and resources fields are filled by their initializers before this body runs,
		// so resources is ready here; Director must already hold a context when the scene is
		// built.
		windowSize = LCLiveWallpaper.director.getWindowSize();
		int width = resources.getDisplayMetrics().widthPixels;		//base the background image on the larger screen dimension
		int height = resources.getDisplayMetrics().heightPixels;
		int difDivisor = 1;
		
		//if the larger display dimension is above a specified threshold, then use the high res bg image
		if (Math.max(width, height) > 512){	
			background = Sprite.make(Texture2D.make(R.drawable.lvye));			
		}
		else{	//otherwise use a lower-res image, and correct scale by a factor of 2
			background = Sprite.make(Texture2D.make(R.drawable.lvye512));
			difDivisor = 2;
		}
		background.setDither(true);
		
		// Place background sprite on screen
		LCLiveWallpaper.backgroundScale = (float) Math.max(width, height) / background.getHeight();
		
		background.setAnchor(0, 0);
		background.setScale(LCLiveWallpaper.backgroundScale);
		// xOffset 0 puts the left edge at x 0, and xOffset 1 puts the right edge at the screen
		// edge. For example, a scaled width of 1200 on a 480 px screen slides from 0 to -720.
		background.setPosition(-LCLiveWallpaper.xOffset * (background.getWidth() * LCLiveWallpaper.backgroundScale - LCLiveWallpaper.screenWidth), 0);
		addChild(background, MAIN_Z, MAIN_TAG);

		// Create leaves and position them off screen
		// ASSUME that pixel dimensions are based on a 1024x1024 px image
		
		leafOneX = LCLiveWallpaper.screenWidth / 2 + this.xOffsets[0] * (background.getHeight() / 1024.0f) * LCLiveWallpaper.backgroundScale;
		// The offsets are in 1024 px image units, x from the horizontal centre and y from the
		// bottom. (getHeight / 1024) * backgroundScale reduces to longerSide / 1024, so an xOffset
		// of -157 on an 800 px side sits 122.7 px left of centre.
		leafOneY = this.yOffsets[0] * (background.getHeight() / 1024.0f) * LCLiveWallpaper.backgroundScale;
		
		leafOne = new LeafSprite(Texture2D.make(R.drawable.yezi0));
		// Leaf textures are the same for both backgrounds, so the divisor keeps leaves the same
		// on-screen size whichever background was chosen.
		leafOne.setScale(LCLiveWallpaper.backgroundScale / difDivisor);
		// A (0,0) anchor makes the position the bottom-left corner, which the touch rectangles in
		// wyTouchesBegan also assume.
		leafOne.setAnchor(0, 0);
		leafOne.homeX = leafOneX;
		leafOne.homeY = leafOneY;
		leafOne.rotating = true;
		leafOne.targetX = leafOneX;
		// In GL coordinates y grows upward, so -300 lies below the bottom edge and the leaf falls
		// off screen. The target x is the unscrolled home x.
		leafOne.targetY = -300;
		
		leafTwoX = LCLiveWallpaper.screenWidth / 2 + this.xOffsets[1] * (background.getHeight() / 1024.0f) * LCLiveWallpaper.backgroundScale;
		leafTwoY = this.yOffsets[1] * (background.getHeight() / 1024.0f) * LCLiveWallpaper.backgroundScale;
		leafTwo = new LeafSprite(Texture2D.make(R.drawable.yezi1));
		leafTwo.setScale(LCLiveWallpaper.backgroundScale / difDivisor);
		leafTwo.setAnchor(0, 0);
		leafTwo.homeX = leafTwoX;
		leafTwo.homeY = leafTwoY;
		leafTwo.rotating = true;
		leafTwo.targetX = leafTwoX;
		leafTwo.targetY = -300;
		
		leafThreeX = LCLiveWallpaper.screenWidth / 2 + this.xOffsets[2] * (background.getHeight() / 1024.0f) * LCLiveWallpaper.backgroundScale;
		leafThreeY = this.yOffsets[2] * (background.getHeight() / 1024.0f) * LCLiveWallpaper.backgroundScale;
		leafThree = new LeafSprite(Texture2D.make(R.drawable.yezi2));
		leafThree.setScale(LCLiveWallpaper.backgroundScale / difDivisor);
		leafThree.setAnchor(0, 0);
		leafThree.homeX = leafThreeX;
		leafThree.homeY = leafThreeY;
		leafThree.rotating = true;
		leafThree.targetX = leafThreeX;
		leafThree.targetY = -300;
		
		leafFourX = LCLiveWallpaper.screenWidth / 2 + this.xOffsets[3] * (background.getHeight() / 1024.0f) * LCLiveWallpaper.backgroundScale;
		leafFourY = this.yOffsets[3] * (background.getHeight() / 1024.0f) * LCLiveWallpaper.backgroundScale;
		leafFour = new LeafSprite(Texture2D.make(R.drawable.yezi3));
		leafFour.setScale(LCLiveWallpaper.backgroundScale / difDivisor);
		leafFour.setAnchor(0, 0);
		leafFour.homeX = leafFourX;
		leafFour.homeY = leafFourY;
		leafFour.rotating = true;
		leafFour.targetX = leafFourX;
		leafFour.targetY = -300;
		
		leafFiveX = LCLiveWallpaper.screenWidth / 2 + this.xOffsets[4] * (background.getHeight() / 1024.0f) * LCLiveWallpaper.backgroundScale;
		leafFiveY = this.yOffsets[4] * (background.getHeight() / 1024.0f) * LCLiveWallpaper.backgroundScale;
		leafFive = new LeafSprite(Texture2D.make(R.drawable.yezi4));
		leafFive.setScale(LCLiveWallpaper.backgroundScale / difDivisor);
		leafFive.setAnchor(0, 0);
		leafFive.homeX = leafFiveX;
		leafFive.homeY = leafFiveY;
		leafFive.rotating = true;
		leafFive.targetX = leafFiveX;
		leafFive.targetY = -300;
		
		leafSixX = LCLiveWallpaper.screenWidth / 2 + this.xOffsets[5] * (background.getHeight() / 1024.0f) * LCLiveWallpaper.backgroundScale;
		leafSixY = this.yOffsets[5] * (background.getHeight() / 1024.0f) * LCLiveWallpaper.backgroundScale;
		leafSix = new LeafSprite(Texture2D.make(R.drawable.yezi5));
		leafSix.setScale(LCLiveWallpaper.backgroundScale / difDivisor);
		leafSix.setAnchor(0, 0);
		leafSix.homeX = leafSixX;
		leafSix.homeY = leafSixY;
		leafSix.rotating = true;
		leafSix.targetX = leafSixX;
		leafSix.targetY = -300;
		
		leafSevenX = LCLiveWallpaper.screenWidth / 2 + this.xOffsets[6] * (background.getHeight() / 1024.0f) * LCLiveWallpaper.backgroundScale;
		leafSevenY = this.yOffsets[6] * (background.getHeight() / 1024.0f) * LCLiveWallpaper.backgroundScale;
		leafSeven = new LeafSprite(Texture2D.make(R.drawable.yezi6));
		leafSeven.setScale(LCLiveWallpaper.backgroundScale / difDivisor);
		leafSeven.setAnchor(0, 0);
		leafSeven.homeX = leafSevenX;
		leafSeven.homeY = leafSevenY;
		leafSeven.rotating = true;
		leafSeven.targetX = leafSevenX;
		leafSeven.targetY = -300;
		
		// Create particle system
		particleSystem = LeafParticles.create();
		// No particles appear until the first touch calls resetSystem.
		particleSystem.stopSystem();	//we don't want to start the system straight up
    	addChild(particleSystem, 1);  // added as a child of this layer
    	// A zero centre of gravity is taken to mean no position was set, so the emitter is placed
    	// at the top middle of the window.
    	if(WYPoint.isEqual(particleSystem.getCenterOfGravity(), WYPoint.makeZero())) {  // set its center only when it is not set
	    	WYSize winSize = Director.getInstance().getWindowSize();
	    	particleSystem.setPosition(winSize.width / 2, winSize.height);
    	}
    	
    	// Every lifecycle callback below is empty, so registering has no effect yet.
    	Director.getInstance().addLifecycleListener(this);
    	setTouchEnabled(true);  // Enable touches
	}

	// Scroll the background with the wallpaper offset and shift the leaves' touch areas along with it
	static void updateScrollPositions() {
		// This needs a built LeafScene, because background and the leaves are static fields
		// assigned only in the constructor; before that they are null.
		background.setPosition(-LCLiveWallpaper.xOffset * (background.getWidth() * LCLiveWallpaper.backgroundScale - LCLiveWallpaper.screenWidth), 0);
		// At xOffset 0.5 the background is centred and the scroll x equals homeX. Any other offset
		// shifts the leaf by the same amount as the background, e.g. xOffset 0 adds half the
		// overflow.
		leafOneScrollX = leafOne.homeX + -(LCLiveWallpaper.xOffset - 0.5f) * (background.getWidth() * LCLiveWallpaper.backgroundScale - LCLiveWallpaper.screenWidth);
		leafTwoScrollX = leafTwo.homeX + -(LCLiveWallpaper.xOffset - 0.5f) * (background.getWidth() * LCLiveWallpaper.backgroundScale - LCLiveWallpaper.screenWidth);
		leafThreeScrollX = leafThree.homeX + -(LCLiveWallpaper.xOffset - 0.5f) * (background.getWidth() * LCLiveWallpaper.backgroundScale - LCLiveWallpaper.screenWidth);
		leafFourScrollX = leafFour.homeX + -(LCLiveWallpaper.xOffset - 0.5f) * (background.getWidth() * LCLiveWallpaper.backgroundScale - LCLiveWallpaper.screenWidth);
		leafFiveScrollX = leafFive.homeX + -(LCLiveWallpaper.xOffset - 0.5f) * (background.getWidth() * LCLiveWallpaper.backgroundScale - LCLiveWallpaper.screenWidth);
		leafSixScrollX = leafSix.homeX + -(LCLiveWallpaper.xOffset - 0.5f) * (background.getWidth() * LCLiveWallpaper.backgroundScale - LCLiveWallpaper.screenWidth);
		leafSevenScrollX = leafSeven.homeX + -(LCLiveWallpaper.xOffset - 0.5f) * (background.getWidth() * LCLiveWallpaper.backgroundScale - LCLiveWallpaper.screenWidth);
	}

	@Override
	public final boolean wyTouchesBegan(MotionEvent event) {
		// Get the touch point in OpenGL world coordinates
		WYPoint touch = Director.getInstance().convertToGL(event.getX(), event.getY());
		// The y value is in GL coordinates, growing upward, to match the leaf y values counted
		// from the bottom.
		float touchX = touch.x;
		float touchY = touch.y;
		// The widths and heights are in 1024 px image units, scaled like the leaf positions.
		float scale = (background.getHeight() / 1024.0f) * LCLiveWallpaper.backgroundScale;
		
		//if we are showing particles, position the particle emitter and begin the system
		if (particlesEnabled){
        	particleSystem.setPosition(touch);  // Move the particle system to the touch point
        	particleSystem.resetSystem();  // Restart the particle system
		}
        
		//check if any leaf was touched, if not already moving, display it and begin floating it
		if(!leafOne.hasRunningAction() && touchX >= leafOneScrollX && touchX <= leafOneScrollX + widths[0] * scale && touchY >= leafOneY && touchY <= leafOneY + heights[0] * scale){
			leafOne.setPosition(leafOneScrollX, this.leafOneY);
			addChild(leafOne, 1, 2);
			leafOne.startFloating(leafOneScrollX, this.leafOneY);
		}
		if(!leafTwo.hasRunningAction() && touchX >= leafTwoScrollX && touchX <= leafTwoScrollX + widths[1] * scale && touchY >= leafTwoY && touchY <= leafTwoY + heights[1] * scale){
			leafTwo.setPosition(leafTwoScrollX, this.leafTwoY);
			addChild(leafTwo, 1, 2);
			leafTwo.startFloating(leafTwoScrollX, this.leafTwoY);
		}
		if(!leafThree.hasRunningAction() && touchX >= leafThreeScrollX && touchX <= leafThreeScrollX + widths[2] * scale && touchY >= leafThreeY && touchY <= leafThreeY + heights[2] * scale){
			leafThree.setPosition(leafThreeScrollX, this.leafThreeY);
			addChild(leafThree, 1, 2);
			leafThree.startFloating(leafThreeScrollX, this.leafThreeY);
		}
		if(!leafFour.hasRunningAction() && touchX >= leafFourScrollX && touchX <= leafFourScrollX + widths[3] * scale && touchY >= leafFourY && touchY <= leafFourY + heights[3] * scale){
			leafFour.setPosition(leafFourScrollX, this.leafFourY);
			addChild(leafFour, 1, 2);
			leafFour.startFloating(leafFourScrollX, this.leafFourY);
		}
		if(!leafFive.hasRunningAction() && touchX >= leafFiveScrollX && touchX <= leafFiveScrollX + widths[4] * scale && touchY >= leafFiveY && touchY <= leafFiveY + heights[4] * scale){
			leafFive.setPosition(leafFiveScrollX, this.leafFiveY);
			addChild(leafFive, 1, 2);
			leafFive.startFloating(leafFiveScrollX, this.leafFiveY);
		}
		if(!leafSix.hasRunningAction() && touchX >= leafSixScrollX && touchX <= leafSixScrollX + widths[5] * scale && touchY >= leafSixY && touchY <= leafSixY + heights[5] * scale){
			leafSix.setPosition(leafSixScrollX, this.leafSixY);
			addChild(leafSix, 1, 2);
			leafSix.startFloating(leafSixScrollX, this.leafSixY);
		}
		if(!leafSeven.hasRunningAction() && touchX >= leafSevenScrollX && touchX <= leafSevenScrollX + widths[6] * scale && touchY >= leafSevenY && touchY <= leafSevenY + heights[6] * scale){
			leafSeven.setPosition(leafSevenScrollX, this.leafSevenY);
			addChild(leafSeven, 1, 2);
			leafSeven.startFloating(leafSevenScrollX, this.leafSevenY);
		}

		return false;  // Return false will allow touch to be captured / propagate to others
	}
	
	@Override
	public final boolean wyTouchesMoved(MotionEvent event) {

		return false;
	}

	@Override
	public final boolean wyTouchesEnded(MotionEvent event) {

		return false;
	}

	@Override
	public final boolean wyTouchesCancelled(MotionEvent event) {

		return false;
	}

	@Override
	public final void onDirectorPaused() {

	}

	@Override
	public final void onDirectorResumed() {

	}

	@Override
	public final void onDirectorEnded() {

	}
	
	@Override
	public final void onSurfaceCreated() {

	}
	
	@Override
	public final void onSurfaceChanged(int w, int h) {

	}

	@Override
	public final void onSurfaceDestroyed() {

	}
	
	@Override
	public final void onDirectorScreenCaptured(String fullPath) {

	}
	
    private ParticleSystem particleSystem;  // Particle system shown at the touch point
   
	static Sprite background;
	static WYSize windowSize;
	
	//widgets/icons on the background bitmap that respond to touch
	static LeafSprite leafOne, leafTwo, leafThree, leafFour, leafFive, leafSix, leafSeven;	//handles for the leaves that float on top of the background image
	static float leafOneScrollX, leafTwoScrollX, leafThreeScrollX, leafFourScrollX, leafFiveScrollX, leafSixScrollX, leafSevenScrollX;
	float leafOneX, leafOneY;	//the position of the first leaf
	float leafTwoX, leafTwoY;	//the position of the second leaf
	float leafThreeX, leafThreeY;	//the position of the third leaf
	float leafFourX, leafFourY;	//the position of the fourth leaf
	float leafFiveX, leafFiveY;	//the position of the fifth leaf
	float leafSixX, leafSixY;	//the position of the sixth leaf
	float leafSevenX, leafSevenY;	//the position of the seventh leaf
	static final int MAIN_Z = 1;	// MAIN_Z - The Z-Order of the background sprite
	static final int MAIN_TAG = 1;  // MAIN_TAG - Tag of the background sprite
	static boolean enabled = true;
	/**
	 * The four arrays are indexed 0 to 6 for leaves one to seven, so each must keep seven entries
	 * in that order.
	 */
	private int[] xOffsets = { -157, -512, 133, 149, -245, 7, 161 };
	private int[] yOffsets = { 368, 610, 689, 393, 501, 253, 256 };
	private int[] widths = { 284, 262, 355, 282, 114, 125, 200 };
	private int[] heights = { 253, 167, 188, 315, 310, 240, 300 };
	/**
	 * The preference is read once, when the scene is built, so later changes apply only to a new
	 * scene.
	 */
	private boolean particlesEnabled = LCLiveWallpaper.preferences.getBoolean("settings_particle_key", true);
	Layer layer = this;
	/**
	 * Field initializers run in declaration order, so context must come before resources.
	 */
	Context context = Director.getInstance().getContext();
	Resources resources = context.getResources();
}
