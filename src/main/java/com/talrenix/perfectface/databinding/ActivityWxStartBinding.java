/*
 * Binding base for the activity_wx_start layout that exposes no view fields, only a
 * WxShortcutViewModel kept in mLayout and written by the abstract setLayout. Every static inflate
 * and bind overload routes to ViewDataBinding with R.layout.activity_wx_start and casts the result
 * to this type. Overloads without a component argument pass null to the deprecated ones that take
 * a component.
 */
package com.talrenix.perfectface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.main.vm.WxShortcutViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityWxStartBinding extends ViewDataBinding {

  /**
   * Read back through getLayout; setLayout is the write path a subclass supplies.
   */
  public WxShortcutViewModel mLayout;

  /**
   * There are no views to store, so the constructor only forwards the component, root and
   * observable slot count.
   */
  public ActivityWxStartBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLayout(WxShortcutViewModel layout);

  public WxShortcutViewModel getLayout() {
    return mLayout;
  }

  public static ActivityWxStartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Hands a null component to the four-argument overload, which performs the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }
  @Deprecated
  public static ActivityWxStartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityWxStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wx_start, root, attachToRoot, bindingComponent);
  }
  public static ActivityWxStartBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With no parent, the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null);
  }
  @Deprecated
  public static ActivityWxStartBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityWxStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wx_start, null, false, bindingComponent);
  }
  /**
   * view must be the root of an inflated activity_wx_start layout, because that layout id is
   * passed to ViewDataBinding.bind.
   */
  public static ActivityWxStartBinding bind(View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  @Deprecated
  public static ActivityWxStartBinding bind(View view, Object bindingComponent) {
    return (ActivityWxStartBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_wx_start);
  }
}
