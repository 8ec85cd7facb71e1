/*
 * Tests the entry screen. startFromLauncher, which other tests also use, resolves the package's
 * launch intent and checks that it targets Main. The tests check that Main's three rows open the
 * show browser, the favourites and a store page through a VIEW intent, and that the menu item
 * opens Preferences.
 */
package com.zenratec.kidstube;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
	static Main startFromLauncher()
	{
		// Resolving the launch intent from the package manager makes every test that uses this
		// helper fail if Main is not the launcher activity.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.zenratec.kidstube");
		assertEquals(Main.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Main.class, launch).setup().get();
	}

	@Test
	public void launcherShowsThreeRowsThatStartShowsFavouritesAndStorePage()
	{
		Main main = startFromLauncher();
		ListView list = main.getListView();
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Shows", list.getAdapter().getItem(0));

		// Each click is followed by a call that removes one started intent, so the three checks
		// see the three intents in order.
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertEquals(Browser.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertEquals(Favourites.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		list.performItemClick(list.getChildAt(2), 2, 2);
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The third row opens an outside page through a VIEW intent with a market URI, not one of
		// this app's activities.
		assertEquals("market://details?id=com.zenratec.kidscinema", store.getDataString());
	}

	@Test
	public void preferencesMenuItemStartsPreferences()
	{
		Main main = startFromLauncher();
		shadowOf(main).clickMenuItem(R.id.preferences);
		assertEquals(Preferences.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
