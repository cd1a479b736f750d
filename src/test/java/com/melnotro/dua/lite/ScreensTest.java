/*
 * Opens the Dua and Translation screens with the intents their tabs carry and checks the player
 * shared through Global.mp. Each screen must show its image and load its clip without playing it.
 * The first options item starts playback and the second stops it while keeping the clip loaded.
 * Changing tabs and pressing back are checked against the same player.
 */
package com.melnotro.dua.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private TabHost tabHost;

	@Before
	public void setUp() {
		// Robolectric's shadow player only accepts data sources registered beforehand; each clip
		// gets a 1000 ms duration and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(clip(R.raw.dua), new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.addMediaInfo(clip(R.raw.translation), new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Global.mp is static and outlives a test, so it is cleared before the activity is built.
		Global.mp = null;
		tabHost = Robolectric.buildActivity(main.class).setup().get().getTabHost();
	}

	private static DataSource clip(int id) {
		return DataSource.toDataSource("android.resource://com.melnotro.dua.lite/" + id);
	}

	/**
	 * Builds the screen from the exact intent its tab holds, as the tab host would launch it.
	 */
	private <T extends Activity> T open(Class<T> screen, String tag) {
		Intent intent = shadowOf(shadowOf(tabHost).getSpecByTag(tag)).getContentAsIntent();
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static void choose(Activity screen, int id) {
		Menu menu = new RoboMenu(screen);
		assertTrue(screen.onCreateOptionsMenu(menu));
		assertTrue(screen.onOptionsItemSelected(menu.findItem(id)));
	}

	/**
	 * A clip counts as loaded when the shared player's data source is that clip and it is not
	 * playing.
	 */
	private static void assertLoaded(int id) {
		assertEquals(clip(id), shadowOf(Global.mp).getDataSource());
		assertFalse(Global.mp.isPlaying());
	}

	private static void checkScreen(Activity screen, int clip, int image) {
		// The image is read from the first child of the layout's root view group.
		ViewGroup page = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(image, shadowOf(((ImageView) page.getChildAt(0)).getDrawable()).getCreatedFromResId());
		assertLoaded(clip);
		choose(screen, Menu.FIRST + 1);
		assertLoaded(clip);
		choose(screen, Menu.FIRST);
		assertEquals(clip(clip), shadowOf(Global.mp).getDataSource());
		assertTrue(Global.mp.isPlaying());
		choose(screen, Menu.FIRST + 1);
		assertLoaded(clip);
	}

	@Test
	public void duaPlaysAndStopsItsClip() {
		checkScreen(open(Dua.class, "dua"), R.raw.dua, R.drawable.dua);
	}

	@Test
	public void translationPlaysAndStopsItsClip() {
		checkScreen(open(Translation.class, "translation"), R.raw.translation, R.drawable.translation);
	}

	@Test
	public void switchingTabsReleasesThePlayerAndLeavesTheOtherClipLoadedAndSilent() {
		choose(open(Dua.class, "dua"), Menu.FIRST);
		MediaPlayer played = Global.mp;
		tabHost.setCurrentTabByTag("translation");
		// END is the state the shadow enters after release(), so the player used on the dua tab
		// must have been released.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(played).getState());
		assertLoaded(R.raw.translation);
		choose(open(Translation.class, "translation"), Menu.FIRST);
		tabHost.setCurrentTabByTag("dua");
		assertLoaded(R.raw.dua);
	}

	@Test
	public void backStopsTheAudioAndFinishesButAHeldBackDoesNot() {
		for (Activity screen : new Activity[] {open(Dua.class, "dua"), open(Translation.class, "translation")}) {
			choose(screen, Menu.FIRST);
			KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
			// A repeat count of 1 marks the key as held, so the screen must neither stop the clip
			// nor finish.
			screen.dispatchKeyEvent(KeyEvent.changeTimeRepeat(back, 0, 1));
			assertTrue(Global.mp.isPlaying());
			assertFalse(screen.isFinishing());
			screen.dispatchKeyEvent(back);
			assertFalse(Global.mp.isPlaying());
			assertTrue(screen.isFinishing());
		}
	}
}
