/*
 * Handles the face-shape reset button by asking FaceShapeViewHelper to reload its items with both
 * flags true, using the Context captured at construction.
 */
package app.beauty.panel.makeup;

import android.content.Context;
import android.view.View;

import app.beauty.effect2.EffectType;
import app.beauty.listener.BeautyListener;
import com.talrenix.perfectface.virtual.delegate.LineMYFloatView;

public class StyleResetClickListener implements View.OnClickListener {
  public final FaceShapeViewHelper panel;
  /**
   * Context handed to loadBeautyItems on every click; it is fixed when the listener is built.
   */
  public final Context context;

  public StyleResetClickListener(FaceShapeViewHelper panel, Context context) {
    this.panel = panel;
    this.context = context;
  }

  @Override public void onClick(View v) {
    BeautyListener listener = panel.callback;
    if (listener != null) {
      EffectType type = EffectType.style_reset;
      int floatMode = LineMYFloatView.currentMode;
    }

    panel.loadBeautyItems(context, true, true);
  }
}
