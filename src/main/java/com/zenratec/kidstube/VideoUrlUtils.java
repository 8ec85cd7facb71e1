package com.zenratec.kidstube;

import java.util.Locale;

/**
 * Utility functions 
 * 
 */
public final class VideoUrlUtils 
{
	/**
	 * Swaps the first 2 characters in a string
	 * @param aOriginalStr Original string
	 * @return New string with first 2 characters swapped
	 */
	public static String swapLeadingChars(String aOriginalStr)
	{
		// The string needs at least two characters, else charAt throws. For example, "baXYZ"
		// becomes "abXYZ".
		return "" + aOriginalStr.charAt(1) + aOriginalStr.charAt(0) 
				+ aOriginalStr.substring(2);
	}
	
	/**
	 * Converts the string to a resource name
	 * @param aOriginalStr Original string using hyphen
	 * @return New string converted to an Android resource format using underscore
	 */
	public static String toResourceName(String aOriginalStr)
	{
		// The prefix keeps the name starting with a letter, as Android resource names must. For
		// example, "Ab-C" becomes "iab_c".
		return "i" + aOriginalStr.toLowerCase(Locale.ROOT).replaceAll("-", "_");			
	}
}
