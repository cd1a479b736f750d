/*
 * Holds one MediaPlayer that every screen shares and replaces when the audio changes.
 */
package com.melnotro.dua.lite;

import android.media.MediaPlayer;

public class Global {

	public static MediaPlayer mp = null;

}
