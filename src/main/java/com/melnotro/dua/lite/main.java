/*
 * Builds a host with two tabs, tagged "dua" and "translation", that hold the Dua and Translation
 * activities, and opens on the first. On each tab change it releases the shared player and loads
 * the clip that matches the new tab's tag, so audio does not carry over between tabs.
 */
package com.melnotro.dua.lite;

import android.app.TabActivity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TabHost;

public class main extends TabActivity {

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	setContentView(R.layout.main);


	TabHost tabHost = getTabHost();  
	
	Intent intent;  
	TabHost.TabSpec spec;  // Reusable TabSpec for each tab  
	


	intent = new Intent().setClass(this, Dua.class);
	spec = tabHost.newTabSpec("dua").setIndicator("Dua").setContent(intent);
	
	tabHost.addTab(spec);  

	intent = new Intent().setClass(this, Translation.class);
	spec = tabHost.newTabSpec("translation").setIndicator("Translation").setContent(intent);
	tabHost.addTab(spec);  



	
	tabHost.setCurrentTab(0);  

	tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() { 
	    @Override
	    public void onTabChanged(String tabId) { 

	    	if (Global.mp != null) {
	 			Global.mp.stop();
	 			Global.mp.reset();
	 			Global.mp.release();
	 		
	    	// These strings must match the tags given to newTabSpec above. Otherwise no new player
	    	// is created.
	    	if (tabId.equals("dua")) {
	    	 Global.mp = MediaPlayer.create(getApplicationContext(), R.raw.dua);
	    	  } else if (tabId.equals("translation")) {
	 		Global.mp = MediaPlayer.create(getApplicationContext(), R.raw.translation);
	    	  }
	    	
	 		if (Global.mp.isPlaying()) {
	 			Global.mp.stop();
	 		}
	    	}

	    }
	}); 
		
	
}




}
