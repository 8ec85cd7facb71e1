/*
 * Feeds the videos of the show chosen in BrowserVideos to its list or grid. The count comes from
 * ShowCatalog.allShowVideos at videos.category, while rows are read from videos.entries, which
 * BrowserVideos sets to that same array. List rows show the title from column 1, the time from
 * column 2 and an image; grid cells are bare ImageViews holding only the image.
 */
package com.zenratec.kidstube;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

final class VideoAdapter extends BaseAdapter
{
    final BrowserVideos videos;
    private Context context;
    private boolean listMode = true;

    public VideoAdapter(BrowserVideos aVideos, Context aContext, boolean aListMode)
    {
        super();
        videos = aVideos;
        context = aContext;
        listMode = aListMode;
    }

    public final int getCount()
    {
        return ShowCatalog.allShowVideos[videos.category].length;
    }

    public final Object getItem( int position )
    {
        return position;
    }

    public final long getItemId( int position )
    {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View currentView = convertView;
        // A recycled view is reused without checking its type, which works because one adapter is
        // built for one mode.
        if (convertView == null)
        {
            if (listMode)
            {
            	LayoutInflater inflater = LayoutInflater.from(context);
            	currentView = inflater.inflate(R.layout.browse_list_item, parent, false);
            }
            else
            {
            	currentView = new ImageView(context);
            }
        }

        // entries is read at bind time, so BrowserVideos must set it before the view asks for
        // rows.
        String[] entry = videos.entries[position];
        if (listMode)
        {
            TextView title = currentView.findViewById(R.id.title);
            title.setText( entry[1] );
            TextView time = currentView.findViewById( R.id.time );
            time.setText( entry[2] );
            ImageView image = currentView.findViewById( R.id.image );
            // The image is the raw resource named after the video id; for example, id "X-y1" gives
            // "ix_y1".
            image.setImageResource( 
            		videos.getResources().getIdentifier("com.zenratec.kidstube:raw/" + VideoUrlUtils.toResourceName(entry[0]),null,null)
            		);        	
        }
        else
        {
        	// This cast only holds because grid cells are always created as ImageView above.
        	ImageView image = (ImageView)currentView;
            image.setImageResource(
            		videos.getResources().getIdentifier("com.zenratec.kidstube:raw/" + VideoUrlUtils.toResourceName(entry[0]),null,null)
            		);        	
        }
       
        return currentView;
    }
}
