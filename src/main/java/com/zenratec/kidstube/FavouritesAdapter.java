/*
 * Feeds the Favourites list with one browse_list_item row per stored entry. Each item is a String
 * array in the store's order: title, time, video id. The row image is the raw resource whose name
 * VideoUrlUtils.toResourceName derives from the id.
 */
package com.zenratec.kidstube;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

final class FavouritesAdapter extends BaseAdapter
{
    final Favourites favourites;
    Context context;
    ArrayList items;

    public FavouritesAdapter(Favourites aFavourites, Context aContext, ArrayList aItems)
    {
        super();
        favourites = aFavourites;
        context = aContext;
        // The list is stored as given, not copied.
        items = aItems;
    }

    public final int getCount()
    {
        return items.size();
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
        LayoutInflater inflater = LayoutInflater.from(context);
        View currentView = convertView;
        if (convertView == null)
        {     

            // Unlike the browse adapters, favourites always use list rows, so a recycled view
            // always has the title, time and image children.
            currentView = inflater.inflate(R.layout.browse_list_item, parent, false);
        }
        
        // Items must be String[] as built by FavouritesStore.getFavourites, or this cast throws.
        String[] entry = (String[])items.get(position);
        TextView title = currentView.findViewById( R.id.title );
        title.setText( entry[0] );
        TextView time = currentView.findViewById( R.id.time );
        time.setText( entry[1] );
        ImageView image = currentView.findViewById( R.id.image );
        // Example: id "Ab-c" becomes the resource name "iab_c" and is looked up as
        // "com.zenratec.kidstube:raw/iab_c".
        image.setImageResource(
        		favourites.getResources().getIdentifier("com.zenratec.kidstube:raw/" + VideoUrlUtils.toResourceName(entry[2]),null,null)
        		);
                
        return currentView;
    }
}
