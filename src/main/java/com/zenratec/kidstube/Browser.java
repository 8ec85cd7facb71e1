/*
 * Shows the catalog of shows as a list or a grid, chosen by the "BrowseMode" value in the
 * "KidsTube" preferences. One BrowserAdapter fills either view, and a tap on an entry opens
 * BrowserVideos with that entry's position.
 */
package com.zenratec.kidstube;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;

public class Browser extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        PreferencesStore prefs = new PreferencesStore(this.getBaseContext(), "KidsTube");
        String pref = prefs.getPreference("BrowseMode");
        boolean listMode = true;
        // Only the exact value "Grid" picks grid mode; an empty or any other value keeps list
        // mode.
        if (pref != null && pref.equals("Grid"))
        {
        	listMode = false;
        }
        // The adapter must get the same listMode as the layout chosen below, because it builds
        // text rows for list mode and bare ImageViews for grid mode.
        BrowserAdapter browserAdapter = new BrowserAdapter(this, this, listMode);
        
        if (listMode)
        {
	        setContentView(R.layout.browse_list);
	        ListView entries = findViewById(R.id.list);
	        entries.setAdapter(browserAdapter);
	        entries.setOnItemClickListener(new BrowserListClickListener(this));
        }
        else
        {
	        setContentView(R.layout.browse_grid);
	        GridView entries = findViewById(R.id.list_grid);
	        entries.setAdapter(browserAdapter);
	        entries.setOnItemClickListener(new BrowserGridClickListener(this));
        }
    }

}
