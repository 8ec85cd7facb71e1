/*
 * Builds the long-press menu on the video grid: a favourites header and one add item, which
 * BrowserVideos.onContextItemSelected handles by saving the pressed video.
 */
package com.zenratec.kidstube;

import android.view.ContextMenu;
import android.view.View;

final class VideoGridContextMenuListener implements View.OnCreateContextMenuListener
{
	final BrowserVideos videos;

	VideoGridContextMenuListener(BrowserVideos aVideos)
	{
		videos = aVideos;
	}

	public final void onCreateContextMenu( ContextMenu aMenu, View aView, ContextMenu.ContextMenuInfo aMenuInfo )
	{
		aMenu.setHeaderTitle(R.string.favourites);
		aMenu.add(R.string.add);
	}
}
