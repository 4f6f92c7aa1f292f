/*
 * Binds skin items as icon-and-name rows and highlights the row whose position equals
 * selectedPosition, which BeautyPanel sets before asking for a full redraw.
 */
package app.beauty.panel.makeup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.beauty.BeautyAdapter;
import com.zenvivel.virtual.my.bean.BeautyItemUiInfo;
import com.talrenix.perfectface.R;

import java.util.List;

public class EffectAdapter extends BeautyAdapter {
  /**
   * Position of the highlighted row; each bind compares its row index against it.
   */
  public int selectedPosition;

  public EffectAdapter(Context context) {
    super(context);
  }

  @Override public RecyclerView.ViewHolder createViewHolder(View view, int i) {
    return new EffectHolder(view);
  }

  @Override public View createItemView(ViewGroup parent, int viewType) {
    return LayoutInflater.from(context).inflate(R.layout.item_beauty_effect, parent, false);
  }

  @Override public void bindItem(RecyclerView.ViewHolder viewHolder, int i, List payloads) {
    BeautyItemUiInfo info = (BeautyItemUiInfo) items.get(i);

    EffectHolder holder = (EffectHolder) viewHolder;
    holder.icon.setImageResource(info.iconRes);
    holder.label.setText(info.nameRes);

    // Both branches set the selected state because holders are recycled and may still carry
    // another row's state.
    if (selectedPosition == i) {
      holder.itemRoot.setSelected(true);
    } else {
      holder.itemRoot.setSelected(false);
    }
  }

  public class EffectHolder extends RecyclerView.ViewHolder {
    public ViewGroup itemRoot;
    public ImageView icon;
    public TextView label;

    public EffectHolder(View view) {
      super(view);

      // Views come from item_beauty_effect; itemRoot holds the selected state the row displays.
      itemRoot = view.findViewById(R.id.item_beauty);
      icon = view.findViewById(R.id.beauty_ico);
      label = view.findViewById(R.id.beauty_name);
    }
  }
}
