/*
 * Launcher screen. It inflates the main layout, connects five buttons to one shared
 * ButtonClickListener, places a smart banner ad in the adview_id container and starts loading it,
 * then initialises AppBrain. Pause and resume are reported to the analytics agent.
 */
package com.quanotra.seting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.appbrain.AppBrain;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.ixvaro.livewallpaper.leaf.R;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends Activity {
	private Button settingButton;
	private Button useButton;
	private Button devButton;
	private Button wallButton;
	private Button shareButton;
    private AdView adView;
	  /**
	   * Built at field initialisation, before onCreate, with this activity; the listener keeps the
	   * reference to start activities and to finish this one.
	   */
	  private View.OnClickListener clickListener = new ButtonClickListener(MainActivity.this);  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        settingButton = (Button)findViewById(R.id.main_setting_btn);
        useButton     = (Button)findViewById(R.id.main_use_btn);
        
        devButton     = (Button)findViewById(R.id.app_devid);
        wallButton    = (Button)findViewById(R.id.app_wall);
        shareButton   = (Button)findViewById(R.id.share_app);
        
      //添加监听器 
        settingButton.setOnClickListener(clickListener);
        // The same listener goes to all five buttons and tells them apart by view id.
        useButton.setOnClickListener(clickListener);
        devButton.setOnClickListener(clickListener);
        wallButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
    	

        // Create the adView
        adView = new AdView(this, AdSize.SMART_BANNER,"YOUR_ADMOB_PUBLISHER_ID");

        // Look up the LinearLayout that holds the ad
        LinearLayout layout = (LinearLayout)findViewById(R.id.adview_id);

        // Add the adView to it
        layout.addView(adView);


        // Initiate a generic request to load it with an ad
        adView.loadAd(new AdRequest());     
        // AppBrain is initialised in onCreate, so this has run before any tap can reach the
        // offer-wall button.
        AppBrain.init(this);
    }
    
    @Override
    protected void onDestroy() 
    {
       // adView is only assigned in onCreate, so this relies on onCreate having completed.
       adView.destroy();
       super.onDestroy();
    }

	@Override
	public void onPause()
	{
		super.onPause();
		// Each analytics onPause here is paired with the onResume call below.
		MobclickAgent.onPause(this);		
	}
	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);		
	}
	
}
