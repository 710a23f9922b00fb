/*
 * Click handler shared by the main screen's buttons. It picks an action by the clicked view's id:
 * open settings, install the wallpaper, open the developer page, show the offer wall or share the
 * app. Each action runs in its own try block, so an exception ends only that action.
 */
package com.quanotra.seting;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import com.appbrain.AppBrain;
import com.ixvaro.livewallpaper.leaf.LCLiveWallpaper;
import com.ixvaro.livewallpaper.leaf.R;

final class ButtonClickListener
	implements OnClickListener 
	{
	final MainActivity activity; 
	
	ButtonClickListener(MainActivity activity)
	{
		this.activity = activity;
	}
	public final void onClick(View v)
	{
	    //得到触发点击事件的按钮对象    
	    Button button = (Button) v;    
	    // The cast assumes every view wired to this listener is a Button; ids not listed fall to
	    // default and do nothing.
	    switch(button.getId()){    
	        case R.id.main_setting_btn:   
	        {
	        	try
	        	{
        			//启动设置
        			Intent intent = new Intent(activity, SettingActivity.class);    
        			activity.startActivity(intent);
	        	}
	        	catch(Exception e){}
	            break;
	        }
	        case R.id.main_use_btn:
	        {
	        	try
	        	{
	                // From API 16 the intent names this wallpaper's component, so the system opens
	                // its preview directly. Older versions only offer the general chooser, hence
	                // the toast telling the user which entry to pick.
	                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
	                {  
	                	Intent intent = new Intent();

	                	ComponentName component = new ComponentName(activity, LCLiveWallpaper.class);

	                	intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);

	                	intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,component);

	                	activity.startActivity(intent);
	                	// In either branch the main activity closes after handing off to the
	                	// wallpaper screen.
	                	activity.finish();
	                }  
	                else  
	                {
	                	Toast.makeText(activity, "Please Choose [" + activity.getText(R.string.app_name) + "]", Toast.LENGTH_LONG).show();
	                	Intent intent = new Intent(
	                			WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
	                	activity.startActivity(intent);
	                	activity.finish();
	                }  
	        	}
	        	catch(Exception e){}
	            break;
	        }
		    case R.id.app_devid:
			{
				try
				{	
					// The developer page address comes from the app_developer string resource.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getResources().getString(R.string.app_developer)));	
					activity.startActivity(intent);
				}
				catch(Exception e){}
				break;
			}
	        case R.id.app_wall:
			{
				try
				{  
					AppBrain.getAds().showOfferWall(activity);
				}
				catch(Exception e){}
				break;
			}
	        case R.id.share_app:
			{
				try
				{	
					// Plain-text share with the app name as subject and the setting_share string
					// as body.
					Intent intent= new Intent(Intent.ACTION_SEND); 
					intent.setType("text/plain"); 
					intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
					intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.setting_share));
					activity.startActivity(intent);
				}
				catch(Exception e){}
				break;
			}
	        default:
	            break;    
	    }    
	}    
}
