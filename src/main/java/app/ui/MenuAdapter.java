/*
 * Shows menu entries in a RecyclerView, with one recyclerview_items row per MenuItem2 showing its
 * title and image. Each bound row gets a ShowVideoClickListener that carries that entry's link,
 * image URL and title. That listener opens SecActivity and finishes the hosting screen.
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

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    /**
     * Kept by reference, not copied, and getItemCount reads its live size, so a caller that
     * changes the list must notify the adapter.
     */
    public List<MenuItem2> items;
    /**
     * Must be an Activity, because ShowVideoClickListener casts it in order to finish the screen.
     */
    public Context context;

    public MenuAdapter(List<MenuItem2> menuItems, Context context) {
        this.items = menuItems;
        this.context = context;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_items, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, final int position) {

        MenuItem2 item = items.get(position);
        holder.titleView.setText(item.getTitle());
        f options = new f()
                .a()
                .b(R.drawable.temp)
                .a(R.drawable.temp);
        b_2.a(holder.itemView)
                .a(item.getImageUrl())
                .a(options)
                .a(holder.imageView);

        // Set on every bind because holders are reused; a listener left from an earlier position
        // would otherwise open the wrong video.
        holder.itemView.setOnClickListener(new ShowVideoClickListener(this, item.link, item.getImageUrl(), item.getTitle()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MenuViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public TextView titleView;

        public MenuViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            imageView = itemView.findViewById(R.id.img);

        }
    }
}
