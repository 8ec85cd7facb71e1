/*
 * Saves the spinner's chosen text under "BrowseMode" as soon as a choice is made.
 */
package com.zenratec.kidstube;

import android.view.View;
import android.widget.AdapterView;

final class PreferencesSpinnerListener implements AdapterView.OnItemSelectedListener
{
	final Preferences preferences;
	private final PreferencesStore store;

	PreferencesSpinnerListener(Preferences aPreferences, PreferencesStore aStore)
	{
		preferences = aPreferences;
		store = aStore;
	}

	@Override
	public void onItemSelected(AdapterView<?> aParent, View aView, int aPos,
			long aId)
	{
		// The text is stored as it stands, so the spinner entry must read exactly "Grid" for the
		// browse screens to use grid mode.
		store.setPreference("BrowseMode", aParent.getItemAtPosition(aPos).toString());
	}

	@Override
	public void onNothingSelected(AdapterView<?> aParent)
	{
	}
}
