/*
 * Start screen that lists the mainmenu string array; taps are handed to MainClickListener, which
 * opens the browser, favourites or a store page. Its options menu has a preferences item that
 * opens the Preferences activity.
 */
package com.zenratec.kidstube;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Main extends ListActivity 
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browse);
        ListView list = getListView();
        // MainClickListener maps positions 0, 1 and 2 to its targets, so the order of the mainmenu
        // array decides what each entry opens.
        ArrayAdapter<String> listAdapter = new ArrayAdapter(this , android.R.layout.simple_list_item_1, this.getResources().getStringArray(R.array.mainmenu));
        list.setAdapter(listAdapter);
        list.setOnItemClickListener(new MainClickListener(this));
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu aMenu)
    {
        super.onCreateOptionsMenu(aMenu);
        
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.mainmenu, aMenu);
        return true;
    }
    
	@Override
	public boolean onOptionsItemSelected(MenuItem aItem)
	{
		boolean processed = false;
		
		// Handle item selection
	    switch (aItem.getItemId()) {
	    case R.id.preferences:
			Context context = getApplicationContext();
			Intent launchPreferencesIntent = new Intent(context, Preferences.class);
			startActivity(launchPreferencesIntent);
			processed = true;
	        break;
	    }

	    // Returns false for any other item, leaving it to default handling.
	    return processed;
		
	}

}
