/*
 * Builds a fresh list of hair-effect items for a kind number and stamps that kind on each item.
 * Kind 11 gives six items: a none entry, then five that share one bundle and differ only in icon.
 * Kind 12 gives four items on another bundle, and any other kind gives an empty list.
 */
package makeup.filter;

import com.zenvivel.virtual.R;

import java.util.ArrayList;

import app.render.filter.FilterItem;

/**
 * The hair effects by kind: 11 the plain hair colours (with "none" first), 12 the gradient ones.
 */
public class BeautyItemProvider {

    public static ArrayList<FilterItem> getItems(int type) {
        ArrayList<FilterItem> items = new ArrayList<>();
        if (type == 11) {
            items.add(new FilterItem("none", R.drawable.icon_beauty_null, R.string.origin));
            items.add(new FilterItem("hair_normal.bundle", R.drawable.icon_hair_01, R.string.text_float_live_hair));
            items.add(new FilterItem("hair_normal.bundle", R.drawable.icon_hair_02, R.string.text_float_live_hair));
            items.add(new FilterItem("hair_normal.bundle", R.drawable.icon_hair_03, R.string.text_float_live_hair));
            items.add(new FilterItem("hair_normal.bundle", R.drawable.icon_hair_04, R.string.text_float_live_hair));
            items.add(new FilterItem("hair_normal.bundle", R.drawable.icon_hair_05, R.string.text_float_live_hair));
        } else if (type == 12) {
            items.add(new FilterItem("hair_gradient.bundle", R.drawable.icon_hair_06, R.string.text_float_live_hair));
            items.add(new FilterItem("hair_gradient.bundle", R.drawable.icon_hair_07, R.string.text_float_live_hair));
            items.add(new FilterItem("hair_gradient.bundle", R.drawable.icon_hair_08, R.string.text_float_live_hair));
            items.add(new FilterItem("hair_gradient.bundle", R.drawable.icon_hair_09, R.string.text_float_live_hair));
        }
        // The type is set after the list is built, so kind 11's none entry also carries 11.
        for (FilterItem item : items) {
            item.type = type;
        }
        return items;
    }
}
