/*
 * Gives typed access to the about layout: the logo image and app-name text as final fields, plus a
 * bindable AboutUsViewModel kept in mLayout. Every static inflate and bind overload ends in
 * inflateInternal or the inherited bind with R.layout.activity_about. The short forms pass
 * DataBindingUtil's default component. A concrete subclass supplies setLayout, which stores the
 * model that getLayout reads back.
 */
package com.talrenix.perfectface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.mine.vm.AboutUsViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAppName;

  @Bindable
  public AboutUsViewModel mLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the two views are handed in by the subclass
   * after it has mapped the inflated hierarchy.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
  }

  /**
   * Implementations store the model in mLayout and schedule a rebind; mLayout starts null, so
   * getLayout returns null until this runs.
   */
  public abstract void setLayout(@Nullable AboutUsViewModel layout);

  @Nullable
  public AboutUsViewModel getLayout() {
    return mLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; a null root leaves it detached.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the root's XML layout params are not resolved against a parent and
    // the view stays detached.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated R.layout.activity_about.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
