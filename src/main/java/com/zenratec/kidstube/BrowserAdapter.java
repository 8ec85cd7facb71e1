/*
 * Feeds one entry per row of ShowCatalog.showIdTable to Browser's list or grid. In list mode each
 * row is inflated from browse_list_item and shows the title from column 0, a video count and an
 * image. In grid mode each cell is a plain ImageView with only that image, named by column 1.
 */
package com.zenratec.kidstube;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

final class BrowserAdapter extends BaseAdapter
{
    final Browser browser;
    private Context context;
    private boolean listMode = true;

    public BrowserAdapter(Browser aBrowser, Context aContext, boolean aListMode)
    {
        super();
        browser = aBrowser;
        context = aContext;
        listMode = aListMode;
    }

    public final int getCount()
    {
        return ShowCatalog.showIdTable.length;
    }

    public final Object getItem( int position )
    {
        // Item and id are both just the position; the click listeners use only the position to
        // index the catalog.
        return position;
    }

    public final long getItemId( int position )
    {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View currentView = convertView;
        // A recycled view is reused without checking its type, which works because one adapter
        // serves a single view built in one mode.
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

        if (listMode)
        {
            TextView title = currentView.findViewById(R.id.title);
            title.setText( ShowCatalog.showIdTable[position][0] );
            TextView time = currentView.findViewById( R.id.time );
            // Row n of allShowVideos must describe the same show as row n of showIdTable and must
            // exist; for example, a show with 12 videos shows "12 videos".
            time.setText( ShowCatalog.allShowVideos[position].length + " videos");
            ImageView image = currentView.findViewById( R.id.image );
            // getIdentifier resolves the full name "com.zenratec.kidstube:raw/<column 1>" to a
            // resource id, and returns 0 when no such resource exists.
            image.setImageResource(
                    browser.getResources().getIdentifier("com.zenratec.kidstube:raw/" + ShowCatalog.showIdTable[position][1],null,null)
                    );        	
        }
        else
        {
        	// This cast only holds because grid cells are always created as ImageView above.
        	ImageView image = (ImageView)currentView;
            image.setImageResource(
            		browser.getResources().getIdentifier("com.zenratec.kidstube:raw/" + ShowCatalog.showIdTable[position][1],null,null)
            		);        	
        }

        return currentView;
    }
}
