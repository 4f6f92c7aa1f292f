package com.talrenix.perfectface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.ui.rv.RecyclerViewVM;

/**
 * Binding for layout lay_rv with variable {@link RecyclerViewVM}.
 */
public abstract class LayRvBinding extends ViewDataBinding {

  /**
   * This is the RecyclerViewVM that getRv returns. LayRvBindingImpl.setRv stores it here and also
   * flags a rebind; assigning the field directly does not.
   */
  public RecyclerViewVM mRv;


  /**
   * _localFieldCount is the number of observable fields the subclass watches; LayRvBindingImpl
   * passes 3.
   */
  public LayRvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public RecyclerViewVM getRv() {
    return mRv;
  }

  public abstract void setRv(RecyclerViewVM rv);

  /**
   * @param layoutInflater The LayoutInflater used to inflate the View.
   * @return The ViewDataBinding.
   */
  public static LayRvBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Uses the default component set on DataBindingUtil, which may be null.
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, bindingComponent);
  }

  /**
   *
   * @param layoutInflater The LayoutInflater used to inflate the View.
   * @param bindingComponent view data binding component
   * @return The ViewDataBinding.
   */
  @Deprecated
  public static LayRvBinding inflate(@NonNull LayoutInflater layoutInflater,
     @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the view comes back detached and no parent layout
    // params are applied.
    return inflate(layoutInflater, null, false, bindingComponent);
  }

  /**
   * @param layoutInflater The LayoutInflater used to inflate the View.
   * @param root The parent that this binding should be attached to.
   * @param attachToRoot {@code true} if the inflated view should be attached to its
   *                    parent (root), otherwise {@code false}.
   * @return The ViewDataBinding.
   */
  public static LayRvBinding inflate(@NonNull LayoutInflater layoutInflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, root, attachToRoot, bindingComponent);
  }

  /**
   *
   * @param layoutInflater The LayoutInflater used to inflate the View.
   * @param root The parent that this binding should be attached to.
   * @param attachToRoot {@code true} if the inflated view should be attached to its
   *                    parent (root), otherwise {@code false}.
   * @param bindingComponent view data binding component
   * @return The ViewDataBinding.
   */
  @Deprecated
  public static LayRvBinding inflate(@NonNull LayoutInflater layoutInflater,
     @Nullable ViewGroup root, boolean attachToRoot,
     @Nullable Object bindingComponent) {
    // The cast holds only when R.layout.lay_rv is the layout this binding class belongs to.
    return (LayRvBinding)inflateInternal(layoutInflater, R.layout.lay_rv, root, attachToRoot,
          bindingComponent);
  }

  /**
   * @param view the view which contains this binding.
   * @return The ViewDataBinding.
   */
  public static LayRvBinding bind(@NonNull View view) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, bindingComponent);
  }

  /**
   *
   * @param view the view which contains this binding.
   * @param bindingComponent view data binding component
   * @return The ViewDataBinding.
   */
  @Deprecated
  public static LayRvBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must come from R.layout.lay_rv for the cast to hold.
    return (LayRvBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.lay_rv);
  }
}
