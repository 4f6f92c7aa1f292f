/*
 * Base type for the main screen's binding: it exposes four views found by id and the MainViewModel
 * held in mLayout, and leaves setLayout to a subclass. Every static inflate and bind method ends
 * in one of the three overloads that take a component object, which inflate or bind the
 * activity_main layout; the shorter overloads pass DataBindingUtil's default component.
 */
package com.talrenix.perfectface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.main.vm.MainViewModel;
import com.talrenix.perfectface.ui.gradientround.GradientTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final GradientTextView tvOptimize;

  @NonNull
  public final TextView tvTitleLogo;

  /**
   * Returned by getLayout and assigned by the subclass's setLayout.
   */
  @Bindable
  public MainViewModel mLayout;

  /**
   * _localFieldCount is the number of observable-field slots the subclass watches; the four views
   * are handed in already found.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, RelativeLayout rlBottom, GradientTextView tvOptimize, TextView tvTitleLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.rlBottom = rlBottom;
    this.tvOptimize = tvOptimize;
    this.tvTitleLogo = tvTitleLogo;
  }

  public abstract void setLayout(@Nullable MainViewModel Layout);

  @Nullable
  public MainViewModel getLayout() {
    return mLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent; attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
