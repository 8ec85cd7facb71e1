/*
 * Opens BrowserVideos for the tapped list row, passing its position as the "pos" extra, which
 * BrowserVideos uses as the show index.
 */
package com.zenratec.kidstube;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class BrowserListClickListener implements AdapterView.OnItemClickListener
{
	final Browser browser;

	BrowserListClickListener(Browser aBrowser)
	{
		browser = aBrowser;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// The intent is built on the application context but started from the Browser activity.
		Intent launchVideosIntent = new Intent(browser.getApplicationContext(), BrowserVideos.class);
		launchVideosIntent.putExtra("pos", position);

		browser.startActivity(launchVideosIntent);
	}
}
