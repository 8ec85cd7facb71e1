/*
 * Maps a tap on the main menu by its position: 0 opens Browser, 1 opens Favourites and 2 views a
 * market details page.
 */
package com.zenratec.kidstube;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class MainClickListener implements AdapterView.OnItemClickListener
{
	final Main main;

	MainClickListener(Main aMain)
	{
		main = aMain;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// Check which item has been pressed and call the relevant activity
		Intent launchIntent = null;
		switch (position) {
		case 0:
			launchIntent = new Intent(view.getContext(), Browser.class);
			break;
		case 1:
			launchIntent = new Intent(view.getContext(), Favourites.class);
			break;
		case 2:
		    launchIntent = new Intent(Intent.ACTION_VIEW, 
					Uri.parse("market://details?id=com.zenratec.kidscinema"));
			break;
		}

		// Any other position leaves the intent null, so taps beyond the third entry do nothing.
		if (launchIntent != null)
		{
			main.startActivity(launchIntent);
		}
	}
}
