/*
 * Gives typed access to the beauty layout: a GLSurfaceView and a RelativeLayout tool body as final
 * fields, plus a bindable BeautyViewModel kept in mLayout. Every static inflate and bind overload
 * ends in inflateInternal or the inherited bind with R.layout.activity_beauty. The short forms
 * pass DataBindingUtil's default component. A concrete subclass supplies setLayout, whose model
 * getLayout returns.
 */
package com.talrenix.perfectface.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.beauty.vm.BeautyViewModel;

public abstract class ActivityBeautyBinding extends ViewDataBinding {
  @NonNull
  public final GLSurfaceView fuBaseGlSurface;

  @NonNull
  public final RelativeLayout toolBody;

  @Bindable
  public BeautyViewModel mLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the surface and tool body are handed in by
   * the subclass from its mapped bindings.
   */
  public ActivityBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GLSurfaceView fuBaseGlSurface, RelativeLayout toolBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuBaseGlSurface = fuBaseGlSurface;
    this.toolBody = toolBody;
  }

  /**
   * Implementations store the model in mLayout and schedule a rebind; until then getLayout returns
   * null.
   */
  public abstract void setLayout(@Nullable BeautyViewModel layout);

  @Nullable
  public BeautyViewModel getLayout() {
    return mLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; a null root leaves it detached.
   */
  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeautyBinding>inflateInternal(inflater, R.layout.activity_beauty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the root's XML layout params are not resolved against a parent and
    // the view stays detached.
    return ViewDataBinding.<ActivityBeautyBinding>inflateInternal(inflater, R.layout.activity_beauty, null, false, component);
  }

  @Deprecated
  public static ActivityBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated R.layout.activity_beauty.
    return (ActivityBeautyBinding)bind(component, view, R.layout.activity_beauty);
  }
}
