/*
 * Reads and writes string values in the named private SharedPreferences file.
 */
package com.zenratec.kidstube;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesStore
{
	private SharedPreferences prefs;

	public PreferencesStore(Context aContext, String aName)
	{
		prefs = aContext.getSharedPreferences(aName, Context.MODE_PRIVATE);
	}

	public final String getPreference(String aName)
	{
		// Returns an empty string, never null, for a missing key.
		return prefs.getString(aName, "");
	}

	public final void setPreference(String aKey, String aValue)
	{
		if (prefs != null)
		{
			SharedPreferences.Editor editor = prefs.edit();
			if (editor != null)
			{
				editor.putString(aKey, aValue);
				// commit writes the change before returning.
				editor.commit();
			}
		}
	}
}
