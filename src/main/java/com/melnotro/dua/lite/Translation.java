/*
 * Mirrors the dua screen for the translation. It inflates R.layout.translation and plays
 * R.raw.translation through the shared Global player, using Play and Stop menu items. onCreate and
 * stopAudio release any existing player and replace it with a new one for the translation clip.
 * Unlike the dua screen, Play reuses the current player instead of recreating it.
 */
package com.melnotro.dua.lite;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import java.io.IOException;

public class Translation extends Activity {
private static final int MENU_PLAY = Menu.FIRST;
private static final int MENU_STOP = Menu.FIRST + 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.translation);
		if (Global.mp != null) {
			   Global.mp.stop();
			   Global.mp.reset();
			   Global.mp.release();
			  }
	
			Global.mp = MediaPlayer.create(getApplicationContext(), R.raw.translation);
	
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
			
			  	try {
		  			// Global.mp is expected to be non-null here, since onCreate or stopAudio set
		  			// it. Exceptions from prepare are only printed before start runs.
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
		  // Only the first Back or Home press releases the audio and closes the screen. Other keys
		  // get the default handling.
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
		   Global.mp = MediaPlayer.create(getApplicationContext(), R.raw.translation);
		  }
		 }

}
