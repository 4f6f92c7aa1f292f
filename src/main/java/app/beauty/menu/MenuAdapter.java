/*
 * Renders the top-level beauty menu rows through the BeautyAdapter base, which calls
 * createItemView, createViewHolder and bindItem in turn. Each row's content depends on the type of
 * the ConfigEntry at its position, mapped to a MenuType that picks the label text and the drawable
 * drawn above it. MenuHolder caches the icon and label views that bindItem rewrites on every bind.
 */
package app.beauty.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.perfectface.R;

import app.beauty.BeautyAdapter;
import app.beauty.ui.panel.MenuType;
import app.beauty.effect.ConfigEntry;

import java.util.List;

public class MenuAdapter extends BeautyAdapter {

    public MenuAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView, int type) {
        return new MenuHolder(itemView);
    }

    @Override
    public View createItemView(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false so that the RecyclerView, not this call, adds the row
        // to the parent.
        return LayoutInflater.from(context).inflate(R.layout.item_beauty_menu, viewGroup, false);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder itemHolder, int position, List payloads) {
        // Items must be ConfigEntry objects; any other element type throws ClassCastException
        // here.
        MenuType type = MenuType.of(((ConfigEntry) items.get(position)).type);
        MenuHolder holder = (MenuHolder) itemHolder;
        // Holders are recycled, so the text, icon visibility and drawables are cleared first. A
        // MenuType that the switch does not handle then shows as a blank row instead of keeping
        // the previous row's content.
        holder.label.setText("");
        holder.icon.setVisibility(View.GONE);
        holder.label.setCompoundDrawables(null, null,null,null);
        switch (type) {
            case E_BEAUTY:
                holder.label.setText(R.string.set_beauty);
                Drawable beautyIcon = context.getResources().getDrawable(R.drawable.icon_menu_beauty);
                // setCompoundDrawables draws a drawable only inside its bounds, so the bounds are
                // set to the drawable's minimum size. Without this the icon has empty bounds and
                // does not show.
                beautyIcon.setBounds(0, 0, beautyIcon.getMinimumWidth(), beautyIcon.getMinimumHeight());
                holder.label.setCompoundDrawables(null, beautyIcon,null,null);
                break;
            case E_BEAUTY_MAKEUP:
                // Only the makeup row shows the separate icon view; every other case leaves it
                // GONE from the reset above.
                holder.icon.setVisibility(View.VISIBLE);
                holder.label.setText(R.string.text_float_live_face);
                Drawable faceIcon = context.getResources().getDrawable(R.drawable.icon_menu_face);
                faceIcon.setBounds(0, 0, faceIcon.getMinimumWidth(), faceIcon.getMinimumHeight());
                holder.label.setCompoundDrawables(null, faceIcon,null,null);
                break;
            case E_TOOL:
                holder.label.setText(R.string.text_live_prop);
                Drawable propIcon = context.getResources().getDrawable(R.drawable.icon_menu_tags);
                propIcon.setBounds(0, 0, propIcon.getMinimumWidth(), propIcon.getMinimumHeight());
                holder.label.setCompoundDrawables(null, propIcon,null,null);
                break;
            case E_BEAUTY_QUICKSET:
                holder.label.setText(R.string.text_live_one_beauty);
                Drawable quickSetIcon = context.getResources().getDrawable(R.drawable.icon_menu_majic);
                quickSetIcon.setBounds(0, 0, quickSetIcon.getMinimumWidth(), quickSetIcon.getMinimumHeight());
                holder.label.setCompoundDrawables(null, quickSetIcon,null,null);
                break;
        }

    }

    public class MenuHolder extends RecyclerView.ViewHolder {

        public ImageView icon;

        public TextView label;

        public MenuHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_test);
            label = itemView.findViewById(R.id.tv_item);
        }
    }
}
