/*
 * Lists light makeup combinations as rounded thumbnails with names. The row at selectedPosition is
 * marked by selecting its label and showing selectedMark. Each item is cast to
 * LightMakeupCombination, so the adapter's list must hold only that type.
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
import makeup.filter.LightMakeupCombination;
import com.talrenix.perfectface.R;
import com.talrenix.perfectface.virtual.utils.DensityUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MakeupAdapter extends BeautyAdapter {
  /**
   * Index of the marked row; the adapter reads it only on bind, so a caller must request a redraw
   * after changing it.
   */
  public int selectedPosition;

  public MakeupAdapter(Context context) {
    super(context);
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(View view, int i) {
    return new MakeupHolder(view);
  }

  @Override
  public View createItemView(ViewGroup parent, int viewType) {
    return LayoutInflater.from(context).inflate(R.layout.item_beauty_makeup, parent, false);
  }

  @Override
  public void bindItem(RecyclerView.ViewHolder viewHolder, int i, List payloads) {
    LightMakeupCombination item = (LightMakeupCombination) items.get(i);

    MakeupHolder holder = (MakeupHolder) viewHolder;
    // Glide loads iconId with a centre crop followed by 5 dp rounded corners, in that order, so
    // the rounding applies to the cropped image.
    Glide.with(context)
        .load(item.iconId)
        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(5.0F))))
        .into(holder.icon);
    holder.label.setText(item.nameId);

    // Each bind writes both states, because recycled holders keep the previous row's selection and
    // mark visibility.
    if (selectedPosition == i) {
      holder.label.setSelected(true);
      holder.selectedMark.setVisibility(View.VISIBLE);
    } else {
      holder.label.setSelected(false);
      holder.selectedMark.setVisibility(View.GONE);
    }
  }

  public class MakeupHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView label;
    public ImageView selectedMark;

    public MakeupHolder(View view) {
      super(view);

      icon = view.findViewById(R.id.beauty_ico);
      label = view.findViewById(R.id.beauty_name);
      selectedMark = view.findViewById(R.id.beauty_select);
    }
  }
}
