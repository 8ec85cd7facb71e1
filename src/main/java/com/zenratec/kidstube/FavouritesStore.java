package com.zenratec.kidstube;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Keeps all favourites as one string under "favourites", each entry written as "title|time|id"
 * followed by ';'. Fields must not contain '|' or ';'.
 */
public final class FavouritesStore
{
	private SharedPreferences prefs;

	public FavouritesStore(Context aContext, String aName)
	{
		prefs = aContext.getSharedPreferences(aName, Context.MODE_PRIVATE);
	}

	public final ArrayList getFavourites()
	{
		ArrayList array = new ArrayList();

		if (prefs != null)
		{
			String favouriteList = prefs.getString("favourites", null);
			
			// Split the string from the preferences into individual entries
			if (favouriteList != null)
			{
				StringTokenizer st = new StringTokenizer(favouriteList, ";");
				while (st.hasMoreTokens())
				{
					String[] mediaInfo = new String[3];
					String episodeInfo = st.nextToken();
					StringTokenizer st2 = new StringTokenizer(episodeInfo, "|");
					// StringTokenizer skips empty tokens, so an entry with an empty field yields
					// fewer than 3 tokens and is dropped.
					if (st2.countTokens() == 3)
					{
						mediaInfo[0] = st2.nextToken();
						mediaInfo[1] = st2.nextToken();
						mediaInfo[2] = st2.nextToken();
						array.add(mediaInfo);
					}
				}
			}            
		}

		// The returned list is sorted by title, not insertion order, so positions refer to the
		// sorted order.
		if (array.size() > 0)
		{
			Collections.sort(array, new FavouritesComparator(this));
		}
		return array;
	}

	public final void addFavourite(String aTitle, String aTime, String aVideoId)
	{
		String favouriteList = prefs.getString("favourites", "");
		// Appends without checking for duplicates. BrowserVideos calls isFavourite first.
		favouriteList += aTitle + "|" + aTime + "|" + aVideoId + ";";
		// then save out to the shared preferences
		SharedPreferences.Editor faveditor = prefs.edit();
		faveditor.putString("favourites", favouriteList);
		faveditor.commit();
	}

	public final void saveFavourites(ArrayList aList)
	{
		SharedPreferences.Editor favEditor = prefs.edit();
		if (aList != null && aList.size() > 0)
		{
			String store = "";
			Iterator itr = aList.iterator();
			while (itr.hasNext())
			{
				String[] info = (String[])itr.next();
				store += info[0] + "|" + info[1] + "|" + info[2] + ";";
			}
			// then save out to the shared preferences
			favEditor.putString("favourites", store);
		}
		else
		{
			// An empty or null list removes only "favourites", so other keys such as BrowseMode stay.
			favEditor.remove("favourites");
		}
		favEditor.commit();
	}

	public final boolean isFavourite(String aVideoId)
	{
		String favouriteString = prefs.getString("favourites", "");
		// Searches the raw stored string rather than the parsed entries.
		return favouriteString.indexOf(aVideoId) != -1;
	}
}
