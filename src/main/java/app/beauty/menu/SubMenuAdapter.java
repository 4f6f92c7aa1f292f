/*
 * Binds sub-menu rows that each show a ConfigEntry's label and path. The single row whose position
 * equals selected gets a selected label state and a visible point view.
 */
package app.beauty.menu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.perfectface.R;

import app.beauty.BeautyAdapter;
import app.beauty.effect.ConfigEntry;

import java.util.List;

public class SubMenuAdapter extends BeautyAdapter {

    /**
     * Position of the highlighted row. Because -1 matches no position, no row is highlighted until
     * a click sets it, and a notify call is then needed to redraw.
     */
    public int selected = -1;

    public SubMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView, int type) {
        return new SubMenuHolder(itemView);
    }

    @Override
    public View createItemView(ViewGroup viewGroup, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_sub_menu, viewGroup, false);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder itemHolder, int position, List payloads) {
        ConfigEntry entry = (ConfigEntry) items.get(position);
        SubMenuHolder holder = (SubMenuHolder) itemHolder;
        holder.label.setText(entry.label);
        // The selected state and the point are set on every bind, so a recycled holder never keeps
        // an old highlight.
        holder.label.setSelected(selected == position);
        holder.point.setVisibility(selected == position ? View.VISIBLE : View.GONE);
        holder.pathView.setText(entry.path);

        // INVISIBLE rather than GONE keeps the path view's space, so rows with and without a path
        // keep the same layout. TextUtils.isEmpty treats a null path as empty.
        holder.pathView.setVisibility(TextUtils.isEmpty(entry.path) ? View.INVISIBLE : View.VISIBLE);
    }

    public class SubMenuHolder extends RecyclerView.ViewHolder {

        public TextView label;

        public View point;

        public TextView pathView;

        public SubMenuHolder(View itemView) {
            super(itemView);
            pathView = itemView.findViewById(R.id.test_meun_tv);

            label = itemView.findViewById(R.id.item_menu_tv);
            point = itemView.findViewById(R.id.point);
        }
    }
}
