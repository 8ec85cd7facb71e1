/*
 * Adds no behaviour of its own; list mode gets the grid listener's handling through inheritance
 * alone.
 */
package com.zenratec.kidstube;

/**
 * A tap on a clip in list mode plays it as a tap in grid mode does, with request code 55.
 */
final class VideoListClickListener extends VideoGridClickListener
{
	VideoListClickListener(BrowserVideos aVideos)
	{
		super(aVideos);
	}
}
