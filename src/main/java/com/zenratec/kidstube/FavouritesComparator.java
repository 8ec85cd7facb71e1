/*
 * Orders favourite entries by the title in column 0 using case-sensitive compareTo, so "Zoo" sorts
 * before "apple"; the store field is never read.
 */
package com.zenratec.kidstube;

import java.util.Comparator;

final class FavouritesComparator implements Comparator
{
	final FavouritesStore store;

	FavouritesComparator(FavouritesStore aStore)
	{
		store = aStore;
	}

	public final int compare(Object a, Object b)
	{
		String[] infoA = (String[])a;
		String[] infoB = (String[])b;
		return infoA[0].compareTo(infoB[0]);
	}

}
