/*
 * Opens BrowserVideos for the tapped grid cell, passing its position as the "pos" extra, which
 * BrowserVideos uses as the show index.
 */
package com.zenratec.kidstube;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class BrowserGridClickListener implements AdapterView.OnItemClickListener
{
	final Browser browser;

	BrowserGridClickListener(Browser aBrowser)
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
