/*
 * Shows a list of sites as rows with an image, a capitalized title and a checkbox that both
 * reflects and toggles whether the site is saved as a favourite through DatabaseManager. The
 * search string given to the constructor decides how list elements are cast: "Search" means
 * SearchedPojo, and any other value means AllItemsPojo. Each bind looks up the lowercased title to
 * set the checkbox. Each click looks it up again and then deletes or inserts the row. The db and
 * cursor fields are shared by all rows and are replaced on every bind and click.
 */
package com.alsavex.allinone.socialmedia.Adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.allinone.socialmedia.Pojo.AllItemsPojo;
import com.alsavex.allinone.socialmedia.Pojo.SearchedPojo;
import com.alsavex.allinone.socialmedia.R;
import com.alsavex.allinone.socialmedia.database.DatabaseManager;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AddFavSiteAdapter extends RecyclerView.Adapter<AddFavSiteAdapter.NewHolder> {
    Context mctx;
    List<Object> data;
    String search;
    DatabaseManager db;
    Cursor cursor;

    public AddFavSiteAdapter(List<Object> datalist, Context ctx, String search)
    {
        mctx = ctx;
        data = datalist;
        this.search = search;
    }



    @NonNull
    @Override
    public NewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mctx).inflate(R.layout.item_favourite,parent,false);
        return new NewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewHolder holder, final int position) {



        // A null search string throws NullPointerException here. The list must hold elements of
        // the class this branch expects, or the cast below throws ClassCastException.
        if(search.equals("Search"))
        {
            final SearchedPojo site = (SearchedPojo) data.get(position);
            Picasso.get().load(site.getImg()).into(holder.imageView);
            // Only the first character is upper-cased, so "facebook" becomes "Facebook". An empty
            // title makes substring(0,1) throw StringIndexOutOfBoundsException.
            holder.textView.setText(site.getText().substring(0,1).toUpperCase()+
                    site.getText().substring(1));

            db = new DatabaseManager(mctx);
            // Favourites are keyed by the lowercased title, so "Facebook" and "facebook" find the
            // same row. A count above zero means the site is already a favourite.
            cursor = db.getDataUnique(site.getText().toLowerCase());
            if(cursor.getCount()>0)
                holder.checkBox.setChecked(true);
            else holder.checkBox.setChecked(false);
            cursor.close();

            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The stored state is queried again at click time instead of reading the
                    // checkbox, so the toggle follows the database. It uses the db field, which
                    // holds the manager created by the most recent bind of any row.
                    cursor = db.getDataUnique(site.getText().toLowerCase());
                    if(cursor.getCount()>0)
                    {
                        db.DeleteData(site.getText().toLowerCase());
                        holder.checkBox.setChecked(false);
                    }
                    else
                    {
                        // The lowercased title is stored together with the image and URL, and the
                        // checkbox is ticked only after the insert call returns.
                        db.insert_favourite(site.getText().toLowerCase(),
                                site.getImg(),site.getUrl());
                        holder.checkBox.setChecked(true);
                    }
                    cursor.close();
                }
            });


        }
            else
        {
            // This branch does the same bind and toggle as above, for lists built from
            // AllItemsPojo.
            final AllItemsPojo site = (AllItemsPojo) data.get(position);
           Picasso.get().load(site.getImg()).into(holder.imageView);
            holder.textView.setText(site.getText().substring(0,1).toUpperCase()+
                    site.getText().substring(1));

            db = new DatabaseManager(mctx);
            cursor = db.getDataUnique(site.getText().toLowerCase());
            if(cursor.getCount()>0)
                holder.checkBox.setChecked(true);
            else holder.checkBox.setChecked(false);
            cursor.close();

            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    cursor = db.getDataUnique(site.getText().toLowerCase());
                    if(cursor.getCount()>0)
                    {
                        db.DeleteData(site.getText().toLowerCase());
                        holder.checkBox.setChecked(false);
                    }
                    else
                    {
                        db.insert_favourite(site.getText().toLowerCase(),
                                site.getImg(),site.getUrl());
                        holder.checkBox.setChecked(true);
                    }
                    cursor.close();
                }
            });
        }




    }



    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the image, title and checkbox views from item_favourite so that binding does not
     * repeat findViewById.
     */
    public  class NewHolder extends RecyclerView.ViewHolder
    {
        ImageView imageView;
        TextView textView;
        CheckBox checkBox;

        public NewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.app_img);
            textView = itemView.findViewById(R.id.title_text);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
