/*
 * Robolectric tests that drive the browse screens as a user would: launcher, then the show list,
 * then a show's clips, then playback. They check row contents, the intents and request codes used
 * to play clips (55 for a single tap, 88 for chained random play), adding favourites by long
 * press, and the saved browse mode. The static helpers are shared with FavouritesTest, and
 * openShow walks the full screen path rather than building BrowserVideos directly. Clip data comes
 * from ShowCatalog, where allShowVideos[show][clip] holds the stored id at index 0 and the time at
 * index 2.
 */
package com.zenratec.kidstube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest
{
	/** Taps a row or cell, as a user does. */
	static void tap(AbsListView aList, int aPosition)
	{
		// getChildAt takes an index among visible children, so the first visible position is
		// subtracted; for example, position 13 with row 10 at the top gives child 3. The position
		// is also passed as the item id.
		View child = aList.getChildAt(aPosition - aList.getFirstVisiblePosition());
		aList.performItemClick(child, aPosition, aPosition);
	}

	/** Long-presses a row and chooses the context menu's one item. */
	static void longPressAndChoose(AbsListView aList, int aPosition)
	{
		// Children are indexed directly here, so aPosition must be one of the rows visible from
		// the top. The assert fails if no context menu appears.
		assertTrue(aList.getChildAt(aPosition).showContextMenu());
		// Robolectric shows the context menu as an alert dialog; clicking entry 0 picks its single
		// item.
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		menu.getListView().performItemClick(null, 0, 0);
	}

	/** Starts the activity with the intent that the previous screen sent. */
	static <T extends Activity> T follow(Activity aFrom, Class<T> aClass)
	{
		// getNextStartedActivity removes the intent it returns, so each call uses up one started
		// screen. The class check stops the test from following the wrong one, and setup() runs
		// the activity through create, start and resume.
		Intent intent = shadowOf(aFrom).getNextStartedActivity();
		assertEquals(aClass.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(aClass, intent).setup().get();
	}

	static BrowserVideos openShow(int aShow)
	{
		Main main = MainTest.startFromLauncher();
		tap(main.getListView(), 0);
		Browser browser = follow(main, Browser.class);
		AbsListView shows = (AbsListView) browser.findViewById(R.id.list);
		// In grid mode the browser has a list_grid view and no list view, so either id can hold
		// the shows.
		if (shows == null)
		{
			shows = (AbsListView) browser.findViewById(R.id.list_grid);
		}
		// Scrolling first makes the show's row a child, and idling the main looper lets layout
		// run, so tap can find it.
		shows.setSelection(aShow);
		shadowOf(Looper.getMainLooper()).idle();
		tap(shows, aShow);
		// peek leaves the intent in place so follow can still take it, after checking that the
		// "pos" extra equals the tapped index.
		Intent sent = shadowOf(browser).peekNextStartedActivity();
		assertEquals(aShow, sent.getIntExtra("pos", -1));
		BrowserVideos videos = follow(browser, BrowserVideos.class);
		// Clears anything the clip screen started, so a test only sees the intents its own actions
		// cause.
		shadowOf(videos).clearNextStartedActivities();
		return videos;
	}

	/** A list row shows its title, its time and a thumbnail. */
	static void assertRow(View aRow, String aTitle, String aTime)
	{
		assertEquals(aTitle, ((TextView) aRow.findViewById(R.id.title)).getText());
		assertEquals(aTime, ((TextView) aRow.findViewById(R.id.time)).getText());
		assertNotNull(((ImageView) aRow.findViewById(R.id.image)).getDrawable());
	}

	static String watchUrl(String aStoredId)
	{
		// Stored ids have their first two characters swapped for playback, for example
		// "Ab-cD_eFgHi" becomes "bA-cD_eFgHi", so the expected URL is built from the swapped form.
		return "http://www.youtube.com/watch?v=" + VideoUrlUtils.swapLeadingChars(aStoredId);
	}

	@Test
	public void unsetBrowseModeListsEveryShowWithItsCountAndThumbnail()
	{
		Browser browser = Robolectric.buildActivity(Browser.class).setup().get();
		assertNull(browser.findViewById(R.id.list_grid));
		ListView shows = (ListView) browser.findViewById(R.id.list);
		// With no browse mode saved, list mode is used, with one row per entry in showIdTable.
		assertEquals(ShowCatalog.showIdTable.length, shows.getAdapter().getCount());
		assertRow(shows.getChildAt(0), "Activity Village", "12 videos");
	}

	@Test
	public void openingAShowListsItsClips()
	{
		BrowserVideos videos = openShow(2);
		assertEquals("Arthur", videos.getTitle());
		ListView clips = (ListView) videos.findViewById(R.id.list);
		assertEquals(6, clips.getAdapter().getCount());
		assertRow(clips.getChildAt(1), "Buster Spaces Out", "2:10");
	}

	@Test
	public void tappingAClipPlaysItsSwappedIdWithoutChaining()
	{
		BrowserVideos videos = openShow(7);
		tap((ListView) videos.findViewById(R.id.list), 1);
		IntentForResult played = shadowOf(videos).getNextStartedActivityForResult();
		assertEquals(55, played.requestCode);
		assertEquals(Intent.ACTION_VIEW, played.intent.getAction());
		// Index [7][1][0] is the stored id of the second clip of show 7, the one that was tapped.
		assertEquals(watchUrl(ShowCatalog.allShowVideos[7][1][0]), played.intent.getDataString());

		// Returning OK after a single tap starts nothing more, which is the difference from random
		// play.
		shadowOf(videos).receiveResult(played.intent, Activity.RESULT_OK, null);
		assertNull(shadowOf(videos).getNextStartedActivityForResult());
	}

	@Test
	public void randomPlayChainsOnlyWhileThePlayerReturnsOk()
	{
		BrowserVideos videos = openShow(13);
		shadowOf(videos).clickMenuItem(R.id.randomplay);
		IntentForResult played = shadowOf(videos).getNextStartedActivityForResult();
		assertEquals(88, played.requestCode);
		boolean ofThisShow = false;
		// The clip is chosen at random, so the test only checks that the URL belongs to one of
		// this show's clips.
		for (String[] clip : ShowCatalog.allShowVideos[13])
		{
			ofThisShow |= watchUrl(clip[0]).equals(played.intent.getDataString());
		}
		assertTrue(ofThisShow);

		// An OK result starts another clip with code 88; a cancelled result ends the chain.
		shadowOf(videos).receiveResult(played.intent, Activity.RESULT_OK, null);
		played = shadowOf(videos).getNextStartedActivityForResult();
		assertEquals(88, played.requestCode);
		shadowOf(videos).receiveResult(played.intent, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(videos).getNextStartedActivityForResult());
	}

	@Test
	public void longPressAddsAFavouriteOnceThenSaysItIsAlreadyThere()
	{
		BrowserVideos videos = openShow(2);
		ListView clips = (ListView) videos.findViewById(R.id.list);
		longPressAndChoose(clips, 1);
		assertEquals("Buster Spaces Out added to favourites", ShadowToast.getTextOfLatestToast());
		longPressAndChoose(clips, 1);
		assertEquals("Buster Spaces Out is already a favourite", ShadowToast.getTextOfLatestToast());
		// Exactly one entry is expected in total, so the second long press must not add a
		// duplicate.
		assertEquals(1, new FavouritesStore(videos, "KidsTube").getFavourites().size());
	}

	@Test
	public void choosingGridIsSavedShownAgainAndSwitchesBothBrowsersToThumbnailGrids()
	{
		Main main = MainTest.startFromLauncher();
		shadowOf(main).clickMenuItem(R.id.preferences);
		Preferences preferences = follow(main, Preferences.class);
		Spinner browseMode = (Spinner) preferences.findViewById(R.id.browse_mode);
		// Position 0 is the default, and position 1 is "Grid".
		assertEquals(0, browseMode.getSelectedItemPosition());
		assertEquals("Grid", browseMode.getAdapter().getItem(1));
		browseMode.setSelection(1);
		// Idling lets the spinner's selection listener run, and that listener saves the choice.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Grid", new PreferencesStore(main, "KidsTube").getPreference("BrowseMode"));

		// A fresh Preferences screen must read back the saved value rather than the default.
		preferences = Robolectric.buildActivity(Preferences.class).setup().get();
		browseMode = (Spinner) preferences.findViewById(R.id.browse_mode);
		assertEquals(1, browseMode.getSelectedItemPosition());

		Browser browser = Robolectric.buildActivity(Browser.class).setup().get();
		AbsListView shows = (AbsListView) browser.findViewById(R.id.list_grid);
		// In grid mode each cell is itself an ImageView holding the thumbnail.
		assertNotNull(((ImageView) shows.getChildAt(0)).getDrawable());

		BrowserVideos videos = openShow(20);
		assertNull(videos.findViewById(R.id.list));
		AbsListView cells = (AbsListView) videos.findViewById(R.id.list_grid);
		assertNotNull(((ImageView) cells.getChildAt(0)).getDrawable());
		// Tapping a grid cell plays the clip with the same code 55 as a list tap.
		tap(cells, 2);
		IntentForResult played = shadowOf(videos).getNextStartedActivityForResult();
		assertEquals(55, played.requestCode);
		assertEquals(watchUrl(ShowCatalog.allShowVideos[20][2][0]), played.intent.getDataString());
	}
}
