/*
 * Preference row that shows the ad layout in place of the standard preference view. When tapped,
 * it opens SettingActivity.adUrl in whatever app handles a VIEW intent.
 */
package com.quanotra.seting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvaro.livewallpaper.leaf.R;

public class Ad extends Preference implements Preference.OnPreferenceClickListener
{
    public Ad(Context context, AttributeSet attrs) 
    {
        super(context, attrs);
        // The row registers itself as its own click listener, so this class handles its taps.
        setOnPreferenceClickListener(this);
    }

    @Override
    protected View onCreateView(ViewGroup parent) 
    {
        LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.ad, null);
        return view;
    }

    @Override
    public boolean onPreferenceClick(Preference preference)
    {
		try
		{	
            // adUrl is assigned only in SettingActivity.onCreate, so this depends on that activity
            // having been created. Any exception from parsing or starting the activity is caught,
            // and the click is still reported as handled.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SettingActivity.adUrl));
            getContext().startActivity(intent);
            
		}
		catch(Exception e){}
		return true;
    }
}
