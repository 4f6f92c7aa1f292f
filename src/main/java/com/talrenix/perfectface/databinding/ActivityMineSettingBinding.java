/*
 * Base type for the settings screen's binding. It exposes the push checkbox found by id and the
 * MineSettingViewModel held in mLayout, and leaves setLayout to a subclass. The static inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the overloads
 * that inflate or bind the activity_mine_setting layout.
 */
package com.talrenix.perfectface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.mine.vm.MineSettingViewModel;

public abstract class ActivityMineSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cheackboxPush;

  /**
   * Returned by getLayout and assigned by the subclass's setLayout.
   */
  @Bindable
  public MineSettingViewModel mLayout;

  /**
   * _localFieldCount is the number of observable-field slots the subclass watches; the checkbox is
   * handed in already found.
   */
  public ActivityMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cheackboxPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cheackboxPush = cheackboxPush;
  }

  public abstract void setLayout(@Nullable MineSettingViewModel Layout);

  @Nullable
  public MineSettingViewModel getLayout() {
    return mLayout;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to the given parent.
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, null, false, component);
  }

  @Deprecated
  public static ActivityMineSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one.
    return (ActivityMineSettingBinding)bind(component, view, R.layout.activity_mine_setting);
  }
}
