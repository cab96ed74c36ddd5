/*
 * Shows favourite sites as rows with an image and a capitalized title, and passes row taps to an
 * optional ItemClickListener along with the tapped position. Every element of data must be an
 * AllItemsPojo. Each holder registers itself as its row's click handler and reads the adapter's
 * listener field at the moment of the tap.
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

import com.alsavex.allinone.socialmedia.Pojo.AllItemsPojo;
import com.alsavex.allinone.socialmedia.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FavRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Object> data;
    Context ctx;
    private ItemClickListener mClickListener;

    public FavRecyclerAdapter(Context ctx, List<Object> data) {
        this.data = data;
        this.ctx = ctx;

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MyViewHolder h = (MyViewHolder) holder;
        // A non-AllItemsPojo element throws ClassCastException. A title such as "twitter" is shown
        // as "Twitter", and an empty title throws from substring(0,1).
        AllItemsPojo list = (AllItemsPojo) data.get(position);
        h.textView.setText(list.getText().substring(0, 1).toUpperCase() +
                list.getText().substring(1));
        Picasso.get().load(list.getImg()).into(h.imageView);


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

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;
        TextView textView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.img);
            textView = itemView.findViewById(R.id.txt);


            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener set, taps are ignored. The position comes from getAdapterPosition,
            // which RecyclerView reports as NO_POSITION (-1) while the row has no settled
            // position.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());

        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // This can be called before or after rows exist, because holders look up the listener only
        // when a tap occurs.
        this.mClickListener = itemClickListener;
    }

    // implemented by the caller to respond to item clicks
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
