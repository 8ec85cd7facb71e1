/*
 * Plays a tapped favourite by taking its entry from the Favourites activity's favouriteList and
 * opening a YouTube watch URL for its id.
 */
package com.zenratec.kidstube;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class FavouritesClickListener implements AdapterView.OnItemClickListener
{
    final Favourites favourites;

    FavouritesClickListener(Favourites aFavourites)
    {
        favourites = aFavourites;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // The position indexes favouriteList directly, so that list must be in the same order as
        // the adapter's items. Column 2 is the id, and for example "bAcd" opens watch?v=Abcd.
        String[] item = (String[])favourites.favouriteList.get(position);
		// Switch the leading characters of the youtube id
		String youtubeId = VideoUrlUtils.swapLeadingChars(item[2]);
		Intent youtubeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + youtubeId));
		favourites.startActivity(youtubeIntent);
    }
}
