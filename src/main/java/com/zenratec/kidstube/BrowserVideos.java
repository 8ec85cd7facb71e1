/*
 * Lists the videos of one show, chosen by the "pos" extra, as a list or grid according to the
 * BrowseMode preference. Each row of entries holds the video id in column 0, the title in column 1
 * and the time in column 2. Choosing the context-menu item saves the pressed video through
 * FavouritesStore. The options menu starts random play, which chains further random videos through
 * onActivityResult.
 */
package com.zenratec.kidstube;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.Random;

public class BrowserVideos extends Activity
{
	/**
	 * Index of the show in ShowCatalog; VideoAdapter.getCount reads it.
	 */
	int category = 0;
	/**
	 * This show's rows from ShowCatalog.allShowVideos, read by VideoAdapter and the click
	 * listeners.
	 */
	String[][] entries;
	private FavouritesStore favouriteStore;

	private void playRandom()
	{
		// nextInt(entries.length) yields 0 to length-1; for example, with 5 videos any index from
		// 0 to 4 can be picked, and an empty array makes nextInt throw.
		Random rand = new Random();
		// pick a random video from this list
		int selected = rand.nextInt(entries.length);
		// Switch the leading characters of the youtube id
		String youtubeId = VideoUrlUtils.swapLeadingChars(entries[selected][0]);
		// kick off Youtube app
		Intent youtubeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + youtubeId));
		// Request code 88 marks a random-play launch so onActivityResult can tell it from a tapped
		// video, which uses 55.
		startActivityForResult(youtubeIntent, 88);
	}

	@Override
	protected void onActivityResult(int aRequestCode, int aResultCode, Intent aData)
	{
		super.onActivityResult(aRequestCode, aResultCode, aData);
		Log.d("RESULT", "Request code = " + aRequestCode + ", resultCode = " + aResultCode);
		
		// keep playing random videos while the previous random one returned OK
		if ((aResultCode == RESULT_OK) && aRequestCode == 88)
		{
			// A result with code 55, or any code other than RESULT_OK, ends the chain.
			playRandom();
		}		
	}

	@Override
	public boolean onContextItemSelected(MenuItem aItem)
	{
		AdapterContextMenuInfo info = (AdapterContextMenuInfo) aItem.getMenuInfo();
		// Position of the long-pressed entry; the list and the grid both deliver
		// AdapterContextMenuInfo, so one handler serves both.
		int menuItemIndex = info.position; 

		// Lazy create the store		
		if (favouriteStore == null)
		{
			favouriteStore = new FavouritesStore(this.getApplicationContext(),
			"KidsTube");
		}
		// isFavourite is a substring search over the whole stored string, so an id found anywhere
		// in it counts as already saved.
		if (favouriteStore.isFavourite(entries[menuItemIndex][0]))
		{
			Toast.makeText(
					this.getApplicationContext(),
					String.format(
							getString(R.string.favalready),
							entries[menuItemIndex][1]	), Toast.LENGTH_SHORT).show();
		}
		else
		{
			// The columns are reordered from id, title, time into the store's title, time, id
			// order.
			favouriteStore.addFavourite(entries[menuItemIndex][1],
					entries[menuItemIndex][2],
					entries[menuItemIndex][0]);
			Toast.makeText(
					this.getApplicationContext(),
					String.format(
							getString(R.string.favadded),
							entries[menuItemIndex][1]	), Toast.LENGTH_SHORT).show();
		}
		return super.onContextItemSelected(aItem);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// read browse preference        
		PreferencesStore prefs = new PreferencesStore(this.getBaseContext(), "KidsTube");
		String pref = prefs.getPreference("BrowseMode");
		boolean listMode = true;
		if (pref != null && pref.equals("Grid"))
		{
			listMode = false;
		}

		// create adapter                
		VideoAdapter videoAdapter = new VideoAdapter(this, this, listMode);
		// getExtras must not be null, so this activity must be started with the "pos" extra. The
		// field has to be set before setAdapter below, because the adapter reads category and
		// entries.
		category = this.getIntent().getExtras().getInt("pos");
		entries = ShowCatalog.allShowVideos[category];

		// The window title comes from column 0 of the show's row in showIdTable.
		setTitle(ShowCatalog.showIdTable[category][0]);

		if (listMode)
		{
			setContentView(R.layout.browse_list);
			ListView allVideos = findViewById(R.id.list);
			allVideos.setAdapter(videoAdapter);
			allVideos.setOnItemClickListener(new VideoListClickListener(this));
			allVideos.setOnCreateContextMenuListener(new VideoListContextMenuListener(this));
		}
		else
		{
			setContentView(R.layout.browse_grid);
			GridView allVideos = findViewById(R.id.list_grid);
			allVideos.setAdapter(videoAdapter);
			allVideos.setOnItemClickListener(new VideoGridClickListener(this));
			allVideos.setOnCreateContextMenuListener(new VideoGridContextMenuListener(this));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu aMenu)
	{
		super.onCreateOptionsMenu(aMenu);
		
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, aMenu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem aItem)
	{
		boolean processed = false;

		// Handle item selection
		switch (aItem.getItemId())
		{
		case R.id.randomplay:
			playRandom();
			processed = true;
			break;
		}

		// Returns false for any item other than random play, leaving it to default handling.
		return processed;

	}

}
