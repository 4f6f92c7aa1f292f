/*
 * Base RecyclerView adapter that keeps a raw item list and routes row taps to an optional
 * ItemClickListener. Subclasses supply the row view, the holder and the binding.
 * onCreateViewHolder attaches the shared click listeners to each new row. onBindViewHolder stores
 * the row's position as the view tag, and the click listener reads that tag back to report which
 * row was tapped.
 */
package app.beauty;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BeautyAdapter extends RecyclerView.Adapter {

    public List items;
    public Context context;

    public BeautyAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null or empty list is ignored and the previous items stay, so this method cannot clear the
     * adapter.
     */
    public void setItems(List items) {
        if (items != null && items.size() > 0) {
            this.items = items;
        }
    }

    @Override
    public int getItemCount() {
        // With no list set yet, the adapter shows zero rows.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag must be an Integer position, because clickListener casts it back; a tap reports
        // the position from the row's most recent bind.
        holder.itemView.setTag(position);
        bindItem(holder, position, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = createItemView(parent, viewType);
        RecyclerView.ViewHolder holder = createViewHolder(itemView, viewType);
        holder.itemView.setOnClickListener(clickListener);
        holder.itemView.setOnLongClickListener(longClickListener);
        return holder;
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, (int) view.getTag());
            }
        }
    };

    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // Returning false leaves the long press unconsumed.
            return false;
        }
    };
    public ItemClickListener itemClickListener;

    public abstract View createItemView(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder createViewHolder(View itemView, int viewType);

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position, List items);

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
