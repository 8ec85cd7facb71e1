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
		ArrayList list = store.getFavourites();
		assertEquals(2, list.size());
		assertEquals("Zebra", ((String[]) list.get(0))[0]);
		assertEquals("banana", ((String[]) list.get(1))[0]);

		store.saveFavourites(new ArrayList());
		assertTrue(store.getFavourites().isEmpty());
	}
}
