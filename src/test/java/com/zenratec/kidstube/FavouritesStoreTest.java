/*
 * Tests FavouritesStore on its own: how getFavourites orders entries and drops incomplete ones,
 * how saving an empty list clears them, that clearing leaves a PreferencesStore value under the
 * same "KidsTube" name untouched, and that a title containing '#' survives a save and reload.
 */
package com.zenratec.kidstube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouritesStoreTest
{
	@Test
	public void sortsByCaseSensitiveTitleAndDropsEntriesWithAnEmptyField()
	{
		FavouritesStore store = new FavouritesStore(RuntimeEnvironment.getApplication(), "KidsTube");
		store.addFavourite("banana", "1:00", "aaaaaaaaaaa");
		store.addFavourite("Zebra", "2:00", "bbbbbbbbbbb");
		store.addFavourite("Apple", "", "ccccccccccc");
		// The case-sensitive order puts "Zebra" before "banana" because 'Z' is 90 and 'b' is 98.
		// "Apple" is left out because its time is empty.
		ArrayList list = store.getFavourites();
		assertEquals(2, list.size());
		assertEquals("Zebra", ((String[]) list.get(0))[0]);
		assertEquals("banana", ((String[]) list.get(1))[0]);

		store.saveFavourites(new ArrayList());
		assertTrue(store.getFavourites().isEmpty());
	}

	@Test
	public void emptySaveRemovesOnlyTheFavouritesAndKeepsTheBrowseMode()
	{
		// Both stores are opened with the name "KidsTube"; the test checks that emptying the
		// favourites does not erase BrowseMode.
		PreferencesStore preferences = new PreferencesStore(RuntimeEnvironment.getApplication(), "KidsTube");
		preferences.setPreference("BrowseMode", "Grid");
		FavouritesStore store = new FavouritesStore(RuntimeEnvironment.getApplication(), "KidsTube");
		store.addFavourite("banana", "1:00", "aaaaaaaaaaa");
		store.saveFavourites(new ArrayList());
		assertTrue(store.getFavourites().isEmpty());
		assertEquals("Grid", preferences.getPreference("BrowseMode"));
	}

	@Test
	public void titleWithHashIsReadBackWholeAfterASave()
	{
		FavouritesStore store = new FavouritesStore(RuntimeEnvironment.getApplication(), "KidsTube");
		store.addFavourite("Pound Dog Clip #1", "2:28", "aaaaaaaaaaa");
		store.addFavourite("banana", "1:00", "bbbbbbbbbbb");
		ArrayList list = store.getFavourites();
		// The sorted order is "Pound Dog Clip #1" ('P' 80) then "banana" ('b' 98), so removing
		// index 1 drops banana before the save.
		list.remove(1);
		store.saveFavourites(list);
		list = store.getFavourites();
		assertEquals(1, list.size());
		assertEquals("Pound Dog Clip #1", ((String[]) list.get(0))[0]);
	}
}
