/*
 * Checks both mappings from a stored id: the leading-pair swap used for playback and the
 * thumbnail's resource name.
 */
package com.zenratec.kidstube;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VideoUrlUtilsTest
{
	@Test
	public void swapsTheLeadingPairAndNamesTheThumbnailFromTheStoredId()
	{
		assertEquals("bA-cD_eFgHi", VideoUrlUtils.swapLeadingChars("Ab-cD_eFgHi"));
		assertEquals("iab_cd_efghi", VideoUrlUtils.toResourceName("Ab-cD_eFgHi"));
	}
}
