/*
 * Builds the long-press menu on the favourites list, with a favourites header and one remove item;
 * it does not act on the choice itself.
 */
package com.zenratec.kidstube;

import android.view.ContextMenu;
import android.view.View;

final class FavouritesContextMenuListener implements View.OnCreateContextMenuListener
{
	final Favourites favourites;

	FavouritesContextMenuListener(Favourites aFavourites)
	{
		favourites = aFavourites;
	}

	public final void onCreateContextMenu(
			ContextMenu menu,
			View v,
			ContextMenu.ContextMenuInfo menuInfo)
	{
		menu.setHeaderTitle(R.string.favourites);
		menu.add(R.string.remove);
	}
}
