/*
 * Shows the dua image on a white vertical layout and plays the dua audio clip from an options
 * menu. All playback goes through the shared static player in Global. onCreate, the Play item and
 * stopAudio each release that player and replace it with a new one for R.raw.dua. Play rebuilds
 * the player before starting it, and Stop or Back/Home leaves a fresh, unstarted player in its
 * place.
 */
package com.melnotro.dua.lite;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup.LayoutParams;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;

public class Dua extends Activity {

private static final int MENU_PLAY = Menu.FIRST;
private static final int MENU_STOP = Menu.FIRST + 1;

	@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	LinearLayout mLinearLayout = new LinearLayout(this);
    mLinearLayout.setOrientation(LinearLayout.VERTICAL);
    mLinearLayout.setBackgroundColor(Color.WHITE);
	ImageView imageView = new ImageView(this);
    imageView.setImageResource(R.drawable.dua);
    imageView.setAdjustViewBounds(true);
    // The image keeps its own size, and setAdjustViewBounds keeps its aspect ratio if it is
    // scaled.
    imageView.setLayoutParams(new Gallery.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    mLinearLayout.addView(imageView);
setContentView(mLinearLayout);

	// A player left by the other tab is stopped and released before it is replaced.
	if (Global.mp != null) {
		   Global.mp.stop();
		   Global.mp.reset();
		   Global.mp.release();
		  }
	Global.mp = MediaPlayer.create(getApplicationContext(), R.raw.dua);

	
}


@Override
public boolean onCreateOptionsMenu(Menu menu) {
	menu.add(Menu.NONE, MENU_PLAY, Menu.NONE, "Play").setIcon(R.drawable.ic_menu_play_clip);
	menu.add(Menu.NONE, MENU_STOP, Menu.NONE, "Stop").setIcon(R.drawable.ic_menu_stop);
	return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
	switch (item.getItemId()) {

	case MENU_PLAY:
		if (Global.mp != null) {
			   Global.mp.stop();
			   Global.mp.reset();
			   Global.mp.release();
			  }
			  		Global.mp = MediaPlayer.create(getApplicationContext(), R.raw.dua);
			  		// Exceptions from prepare are only printed, and start is still called.
			  		try {
			  			Global.mp.prepare();
			  		} catch (IllegalStateException e) {
			  			e.printStackTrace();
			  		} catch (IOException e) {
			  			e.printStackTrace();
			  		}
					
			  		Global.mp.start();
		return true;

	case MENU_STOP:
		
		  if (Global.mp != null) {
			   stopAudio();
			  }
		
		return true;

	}
	return false;
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	  if ((keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK)
	    && event.getRepeatCount() == 0) {
		  stopAudio();
	   finish();
	   return true;
	  }
	  return super.onKeyDown(keyCode, event);
	 }

private void stopAudio() {
	  if (Global.mp != null) {
	   Global.mp.stop();
	   Global.mp.reset();
	   Global.mp.release();
	   // Recreating the player keeps Global.mp non-null, so later calls don't touch the released
	   // one.
	   Global.mp = MediaPlayer.create(getApplicationContext(), R.raw.dua);
	  }
	 }

}
