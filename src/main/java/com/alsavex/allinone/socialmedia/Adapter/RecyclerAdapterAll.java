/*
 * Fills single_item rows with a title and image for several kinds of entries, and passes row taps
 * to an optional ItemClickListener with the position. When search equals "Searched", every element
 * is cast to SearchedPojo whatever the type is. Otherwise, type chooses between
 * NewsSportsItemsPojo, ShoppingItemsPojo and SocialItemsPojo. Each holder registers itself as its
 * row's click handler and reads the adapter's listener field when tapped.
 */
package com.alsavex.allinone.socialmedia.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.allinone.socialmedia.Pojo.NewsSportsItemsPojo;
import com.alsavex.allinone.socialmedia.Pojo.SearchedPojo;
import com.alsavex.allinone.socialmedia.Pojo.ShoppingItemsPojo;
import com.alsavex.allinone.socialmedia.Pojo.SocialItemsPojo;
import com.alsavex.allinone.socialmedia.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerAdapterAll extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Object> data;
    private String type;
    private Context ctx;
    private String search;
    private ItemClickListener mClickListener;

     public RecyclerAdapterAll(Context ctx, List<Object> data,String type,String search)
   {
        this.data = data;
        this.ctx = ctx;
       this.type = type;
        this.search=search;
    }


   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            MyViewHolder h = (MyViewHolder) holder;
       // The search check comes before the type check, so a searched list ignores type. A null
       // search throws NullPointerException.
       if(search.equals("Searched"))
       {
           SearchedPojo list = (SearchedPojo) data.get(position);
           // Titles are shown unchanged here, with no capitalization step.
           h.textView.setText(list.getText());
           Picasso.get().load(list.getImg()).into(h.imageView);
       }
       else {
           // When type matches none of the three names, nothing is set, and a recycled holder
           // keeps the text and image it showed before.
           if(type.equals("NewsSports")) {
               NewsSportsItemsPojo list = (NewsSportsItemsPojo) data.get(position);
               h.textView.setText(list.getText());
               Picasso.get().load(list.getImg()).into(h.imageView);
           }
           else if(type.equals("Shopping"))
           {
               ShoppingItemsPojo list = (ShoppingItemsPojo) data.get(position);
               h.textView.setText(list.getText());
               Picasso.get().load(list.getImg()).into(h.imageView);
           }
           else if(type.equals("Social"))
           {
               SocialItemsPojo list = (SocialItemsPojo) data.get(position);
               h.textView.setText(list.getText());
               Picasso.get().load(list.getImg()).into(h.imageView);
           }
       }
        }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.single_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        ImageView imageView;
        TextView textView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.img);
            textView= itemView.findViewById(R.id.txt);



            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are dropped while no listener is set. Otherwise the listener receives the
            // tapped view and its adapter position.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());

        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // The listener can be replaced at any time, and the next tap uses the new one.
        this.mClickListener = itemClickListener;
    }

    // implemented by the caller to respond to item clicks
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
