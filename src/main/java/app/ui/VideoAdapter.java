/*
 * Lists videos in a RecyclerView, inflating recyclerview_items for each ListItem and filling in
 * its title and image. Clicking a row opens SecActivity for that item through a
 * VideoClickListener, which leaves the current screen open.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.c.a.b_2;
import c.c.a.g.f;

import com.brinetor.apk.R;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    /**
     * Held by reference, so a caller that changes the list must notify the adapter before counts
     * and bindings agree again.
     */
    public List<ListItem> items;
    public Context context;


    public VideoAdapter(List<ListItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot set to false gives the row the parent's layout
        // params but leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_items, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, final int position) {
        ListItem item = items.get(position);
        holder.titleView.setText(item.title);
        f options = new f()
                .a()
                .b(R.drawable.temp)
                .a(R.drawable.temp);
        b_2.a(holder.itemView)
                .a(item.getImageUrl())
                .a(options)
                .a(holder.imageView);

        // Replaced on every bind, since a recycled holder still carries the listener for the item
        // it showed before.
        holder.itemView.setOnClickListener(new VideoClickListener(this, item.link, item.getImageUrl(), item.title));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class VideoViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public TextView titleView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            imageView = itemView.findViewById(R.id.img);
        }
    }

}
