/*
 * Binding base for the activity_user layout: it holds the avatar image view, the included title
 * binding and the user id text view, plus a MineViewModel in mLayout that a subclass stores
 * through the abstract setLayout. Instances come only from the static inflate and bind factories.
 * Each factory hands R.layout.activity_user to ViewDataBinding and casts the result back to this
 * type.
 */
package com.talrenix.perfectface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.mine.vm.MineViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityUserBinding extends ViewDataBinding {

  public final android.widget.ImageView ivMineAvatar;

  public final ViewModelTitleBinding title;

  public final android.widget.TextView tvUserid;

  /**
   * Read back through getLayout; setLayout is the path that stores it.
   */
  public MineViewModel mLayout;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount sizes how many
   * observable slots the base class tracks.
   */
  public ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivMineAvatar, ViewModelTitleBinding title
      , android.widget.TextView tvUserid
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMineAvatar = ivMineAvatar;
    this.title = title;
    this.tvUserid = tvUserid;
  }

  public abstract void setLayout(MineViewModel layout);

  public MineViewModel getLayout() {
    return mLayout;
  }

  public static ActivityUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Passes a null component on, so the four-argument overload does the actual inflating.
    return inflate(inflater, root, attachToRoot, null);
  }
  @Deprecated
  public static ActivityUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, bindingComponent);
  }
  public static ActivityUserBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With no parent, the root receives no layout params from a container.
    return inflate(inflater, null);
  }
  @Deprecated
  public static ActivityUserBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user, null, false, bindingComponent);
  }
  /**
   * view must be the root of an inflated activity_user layout, because ViewDataBinding.bind is
   * given that layout id.
   */
  public static ActivityUserBinding bind(View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  @Deprecated
  public static ActivityUserBinding bind(View view, Object bindingComponent) {
    return (ActivityUserBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_user);
  }
}
