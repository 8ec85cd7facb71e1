package com.zenratec.kidstube;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class Preferences extends Activity
{
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		setContentView(R.layout.preferences);

		PreferencesStore prefs = new PreferencesStore(
				this.getBaseContext(), "KidsTube");
		Spinner browseMode = findViewById( R.id.browse_mode );

		// Create an ArrayAdapter using the string array and a default spinner layout
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.browse_mode_prompt, android.R.layout.simple_spinner_item);

		// Specify the layout to use when the list of choices appears
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// Apply the adapter to the spinner
		browseMode.setAdapter(adapter);
		// The listener saves the spinner's display text. The second entry of
		// R.array.browse_mode_prompt must read exactly "Grid" for the browsers to switch layout.
		browseMode.setOnItemSelectedListener(new PreferencesSpinnerListener(this, prefs));
		
		String value = prefs.getPreference("BrowseMode");
		int index = 0;
		if (value != null && value.length() > 0 && value.equals("Grid"))
		{
			index = 1;
		}
		// Index 1 is the "Grid" entry. Any other stored value shows entry 0.
		browseMode.setSelection(index);
	}
}
