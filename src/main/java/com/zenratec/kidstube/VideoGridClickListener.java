/*
 * Plays the tapped grid video by opening a YouTube watch URL built from its id with the first two
 * characters swapped; for example, "bAxyz" becomes "Abxyz".
 */
package com.zenratec.kidstube;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class VideoGridClickListener implements AdapterView.OnItemClickListener
{
	final BrowserVideos videos;

	VideoGridClickListener(BrowserVideos aVideos)
	{
		videos = aVideos;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// Switch the leading characters of the youtube id
		String youtubeId = VideoUrlUtils.swapLeadingChars(videos.entries[position][0]);
		// kick off Youtube app
		Intent youtubeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + youtubeId));
		// Request code 55 differs from random play's 88, so returning from this video never starts
		// random play.
		videos.startActivityForResult(youtubeIntent, 55);
	}
	
}
