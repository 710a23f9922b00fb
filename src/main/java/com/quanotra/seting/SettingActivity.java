/*
 * Settings screen built from the settings XML. Opening it flags the wallpaper for a scene rebuild
 * and publishes the two recommended-ad URLs that Ad and Ad2 open on click. It also shows a banner
 * ad in the adview_id container of its own layout. Tapping a keyed preference row opens the offer
 * wall, the developer page, the share sheet or the setting_extratext link, and the default
 * preference handling still runs afterwards.
 */
package com.quanotra.seting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.LinearLayout;

import com.appbrain.AppBrain;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;
import com.ixvaro.livewallpaper.leaf.LCLiveWallpaper;
import com.ixvaro.livewallpaper.leaf.R;
import com.umeng.analytics.MobclickAgent;

public class SettingActivity extends PreferenceActivity {
	
	static int clickCount = 0;
	/**
	 * Static so Ad and Ad2 can read them; null until onCreate has run at least once.
	 */
	public static String adUrl = null;
	public static String adUrl2 = null;
    SharedPreferences preferences = null;
    
	private IMAdView imAdView;
	private IMAdRequest imAdRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    	
        super.onCreate(savedInstanceState);
        // Requested every time the screen opens, whether or not a setting changes; the wallpaper
        // rebuilds its scene at its next onResume.
        LCLiveWallpaper.requestReload();
        adUrl = getResources().getString(R.string.recommended_ad);
        adUrl2 = getResources().getString(R.string.recommended_ad2);
        preferences = PreferenceManager.getDefaultSharedPreferences(this); 
        addPreferencesFromResource(R.xml.settings);
        setContentView(R.layout.adview_banners);
        
		// Create an ad.
		imAdView = new IMAdView(this, 15, 
				"YOUR_INMOBI_APP_ID");

		// Converts 320x50 density-independent pixels to pixels, adding 0.5 so the int cast rounds:
		// at density 0.75 the height is 37.5 + 0.5 = 38.0, giving 38 rather than 37.
		final float scale = getResources().getDisplayMetrics().density;
		float _width = (320 * scale + 0.5f);
		float _height = (50 * scale + 0.5f);
		
		// Set the layout params.	
		LinearLayout.LayoutParams adParams = 
			new LinearLayout.LayoutParams((int)_width, (int)_height);
		
		imAdView.setLayoutParams(adParams);
		
		// Find the layout on the activity.
		LinearLayout layout = (LinearLayout) findViewById(R.id.adview_id);
		
		// Add the ad to the layout.
		layout.addView(imAdView);
		
		// Create an ad request.
		imAdRequest = new IMAdRequest();

		// Use the following statements for debugging
		imAdRequest.setTestMode(false);
		
		// Add ad request to the ad.
		imAdView.setIMAdRequest(imAdRequest);
		
		// Start loading the ad.
		imAdView.loadNewAd(imAdRequest);
        
        
    }
    
    @Override
    protected void onDestroy() 
    {
       super.onDestroy();
    }
    
    
	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);		
	}

    /**
     * A row whose key is null skips every custom action and goes straight to the default handling
     * at the end.
     */
    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        // 判断所操作的项目
        if (preference.getKey() != null) 
        {
            // Each key check has its own try, so an exception in one launch does not skip the
            // checks after it; the keys differ, so at most one branch fires.
            try
            {
            	if(preference.getKey().equals("more_free_apps"))	//"更多免费应用"
            	{
            		AppBrain.getAds().showOfferWall(SettingActivity.this);
            	}
            }
            catch(Exception e){}
            try
            {
            	if(preference.getKey().equals("more_devid_apps"))	//"更多开发商应用"
            	{
		            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.app_developer)));
		            startActivity(intent);
            	}
            }
            catch(Exception e){}
            try
            {
            	if(preference.getKey().equals("share_this_app"))	//"分享此应用程序"
            	{
            		Intent intent= new Intent(Intent.ACTION_SEND); 
            		intent.setType("text/plain"); 
            		intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            		intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.setting_share));
            		startActivity(intent);
            	}
            }
            catch(Exception e){}
            try
            {
            	if(preference.getKey().equals("comment_this_app"))	//"评论此应用程序"
            	{
            		
            		// The review link is read from the setting_extratext string resource.
            		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.setting_extratext)));
            		startActivity(intent);
            	}
            }
            catch(Exception e){}    
        }

        // This runs for every row, whether or not it was handled above, so the default preference
        // handling is never skipped.
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }
    
    @Override
    protected void onResume() {
            super.onResume();
			// Paired with the analytics onPause call in onPause.
			MobclickAgent.onResume(this);		
    } 
}
