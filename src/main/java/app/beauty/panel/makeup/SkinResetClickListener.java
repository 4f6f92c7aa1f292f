/*
 * Resets skin beauty to defaults on click: loadSkinBeauty with reset true rebuilds the items from
 * a fresh SkinBeautyInfo and saves them.
 */
package app.beauty.panel.makeup;

import android.view.View;

import app.beauty.effect2.EffectType;
import app.beauty.listener.BeautyListener;
import com.talrenix.perfectface.virtual.delegate.LineMYFloatView;

public class SkinResetClickListener implements View.OnClickListener {
  public final BeautyPanel panel;

  public SkinResetClickListener(BeautyPanel panel) {
    this.panel = panel;
  }

  @Override public void onClick(View v) {
    BeautyListener listener = panel.callback;
    if (listener != null) {
      EffectType type = EffectType.skin_reset;
      int floatMode = LineMYFloatView.currentMode;
    }

    // makeItSelected true passes save true to changeListener when the first item is selected after
    // the reload.
    panel.loadSkinBeauty(true, true);
  }
}
