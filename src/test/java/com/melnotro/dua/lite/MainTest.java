/*
 * Starts the main activity under Robolectric and checks its tab host: the dua tab is selected
 * first, and each of the two tabs has the expected label and an intent naming the Dua or
 * Translation activity as its content.
 */
package com.melnotro.dua.lite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void startShowsDuaAndTranslationTabs() {
		// setup() takes the activity through create, start and resume, so the tabs exist before
		// they are read.
		TabHost tabHost = Robolectric.buildActivity(main.class).setup().get().getTabHost();
		ShadowTabHost tabs = shadowOf(tabHost);
		assertEquals("dua", tabHost.getCurrentTabTag());
		assertEquals("Dua", shadowOf(tabs.getSpecByTag("dua")).getIndicatorLabel());
		assertEquals(Dua.class.getName(),
				shadowOf(tabs.getSpecByTag("dua")).getContentAsIntent().getComponent().getClassName());
		assertEquals("Translation", shadowOf(tabs.getSpecByTag("translation")).getIndicatorLabel());
		assertEquals(Translation.class.getName(),
				shadowOf(tabs.getSpecByTag("translation")).getContentAsIntent().getComponent().getClassName());
	}
}
