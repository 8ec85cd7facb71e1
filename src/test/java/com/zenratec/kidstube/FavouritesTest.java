/*
 * Builds three favourites through the real long-press path on three shows, then opens Favourites
 * from Main's second row. It checks title order, row contents, that a tap plays the clip with a
 * plain start, and that removal updates both the screen and the store.
 */
package com.zenratec.kidstube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest
{
	/** Adds clips from three shows by long-press, then opens Favourites from Main. */
	private Favourites openWithThreeFavourites()
	{
		// Each pair is {show, clip}. They become "Pinga Sleepwalks", "Buster Spaces Out" and "All
		// at sea", and are added out of title order so that sorting is tested.
		int[][] clips = {{20, 3}, {2, 1}, {28, 0}};
		for (int[] clip : clips)
		{
			BrowserVideos videos = BrowseTest.openShow(clip[0]);
			BrowseTest.longPressAndChoose((ListView) videos.findViewById(R.id.list), clip[1]);
		}
		Main main = MainTest.startFromLauncher();
		BrowseTest.tap(main.getListView(), 1);
		return BrowseTest.follow(main, Favourites.class);
	}

	private static String titleAt(ListView aList, int aPosition)
	{
		return ((TextView) aList.getChildAt(aPosition).findViewById(R.id.title)).getText().toString();
	}

	@Test
	public void favouritesAreListedByTitleAndATapPlaysOneWithoutRequestCode()
	{
		Favourites favourites = openWithThreeFavourites();
		ListView list = (ListView) favourites.findViewById(R.id.list);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("All at sea", titleAt(list, 0));
		assertEquals("Buster Spaces Out", titleAt(list, 1));
		assertEquals("Pinga Sleepwalks", titleAt(list, 2));
		// Row 2 is show 20's clip 3, so its time and played URL are checked against that catalog
		// entry.
		assertEquals(ShowCatalog.allShowVideos[20][3][2],
				((TextView) list.getChildAt(2).findViewById(R.id.time)).getText());
		assertNotNull(((ImageView) list.getChildAt(2).findViewById(R.id.image)).getDrawable());

		BrowseTest.tap(list, 2);
		Intent played = shadowOf(favourites).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, played.getAction());
		assertEquals(BrowseTest.watchUrl(ShowCatalog.allShowVideos[20][3][0]), played.getDataString());
		// A request code of -1 is how a plain startActivity is recorded, so no result comes back
		// and nothing chains.
		assertEquals(-1, shadowOf(favourites).getNextStartedActivityForResult().requestCode);
	}

	@Test
	public void removingAFavouriteTakesItOffTheScreenAndOutOfTheStore()
	{
		Favourites favourites = openWithThreeFavourites();
		ListView list = (ListView) favourites.findViewById(R.id.list);
		// Position 1 is "Buster Spaces Out"; idling next lets the list lay out again after the
		// adapter is notified.
		BrowseTest.longPressAndChoose(list, 1);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(2, list.getChildCount());
		assertEquals("Pinga Sleepwalks", titleAt(list, 1));

		FavouritesStore store = new FavouritesStore(favourites, "KidsTube");
		// The removed clip is looked up by its stored id in a new store, to show that the removal
		// was saved and is not only on screen.
		assertFalse(store.isFavourite(ShowCatalog.allShowVideos[2][1][0]));
		assertEquals(2, store.getFavourites().size());
	}
}
