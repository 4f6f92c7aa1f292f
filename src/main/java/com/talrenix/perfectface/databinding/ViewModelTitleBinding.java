package com.talrenix.perfectface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.viewmodel.TitleViewModel;

/**
 * Binding for layout view_model_title with variable {@link TitleViewModel}.
 */
public abstract class ViewModelTitleBinding extends ViewDataBinding {

  /**
   * This is the TitleViewModel that getTitle returns. It is null until a value is stored.
   */
  public TitleViewModel mTitle;

  /**
   * The LinearLayoutCompat from view_model_title, passed in by the subclass constructor. It is
   * final, so it stays the same view for the life of the binding.
   */
  public final LinearLayoutCompat llLayoutTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  public ViewModelTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat llLayoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayoutTitle = llLayoutTitle;
  }

  public TitleViewModel getTitle() {
    return mTitle;
  }

  public abstract void setTitle(TitleViewModel title);

  /**
   * @param layoutInflater The LayoutInflater used to inflate the View.
   * @return The ViewDataBinding.
   */
  public static ViewModelTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
  public static ViewModelTitleBinding inflate(@NonNull LayoutInflater layoutInflater,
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
  public static ViewModelTitleBinding inflate(@NonNull LayoutInflater layoutInflater,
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
  public static ViewModelTitleBinding inflate(@NonNull LayoutInflater layoutInflater,
     @Nullable ViewGroup root, boolean attachToRoot,
     @Nullable Object bindingComponent) {
    // The cast holds only when R.layout.view_model_title is the layout this binding class belongs
    // to.
    return (ViewModelTitleBinding)inflateInternal(layoutInflater, R.layout.view_model_title, root, attachToRoot,
          bindingComponent);
  }

  /**
   * @param view the view which contains this binding.
   * @return The ViewDataBinding.
   */
  public static ViewModelTitleBinding bind(@NonNull View view) {
    // Uses the same default component as inflate.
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
  public static ViewModelTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must come from R.layout.view_model_title for the cast to hold.
    return (ViewModelTitleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_model_title);
  }
}
