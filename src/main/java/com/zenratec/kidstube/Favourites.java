/*
 * Shows the saved favourites in a list and lets a long press remove one. The activity and its
 * adapter share the same favouriteList object, so a removal edits that list, writes it back
 * through the store, and then tells the adapter to redraw. Row taps and the context menu are
 * handled by listener objects that are given this activity.
 */
package com.zenratec.kidstube;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the saved favourites as {title, time, id} rows, sorted by title as FavouritesStore returns
 * them.
 */
public class Favourites extends Activity
{
	ArrayList favouriteList;
	private FavouritesStore favouriteStore;
	private FavouritesAdapter favouritesAdapter;

	@Override
	public boolean onContextItemSelected(MenuItem aItem)
	{
		AdapterContextMenuInfo info = (AdapterContextMenuInfo) aItem.getMenuInfo();
		// The only item is remove, and the adapter position is also the index into favouriteList.
		favouriteList.remove(info.position);
		// The whole remaining list is saved, so the store always matches what is on screen; the
		// adapter holds this same list, so notifying it on the next line drops the removed row
		// without rebuilding anything.
		favouriteStore.saveFavourites(favouriteList);
		favouritesAdapter.notifyDataSetChanged();
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		favouriteStore = new FavouritesStore(this.getApplicationContext(), "KidsTube");
		favouriteList = favouriteStore.getFavourites();
		favouritesAdapter = new FavouritesAdapter(this, this, favouriteList);

		setContentView(R.layout.browse_list);
		ListView allFavourites = findViewById(R.id.list);
		allFavourites.setAdapter(favouritesAdapter);
		allFavourites.setOnItemClickListener(new FavouritesClickListener(this));
		allFavourites.setOnCreateContextMenuListener(new FavouritesContextMenuListener(this));
	}
}
