/*
 * Gives typed access to the feedback layout: one GradientEditText for the content input and a
 * bindable FeedbackViewModel kept in mLayout. Every inflate and bind overload resolves to
 * R.layout.activity_feed_back, the short forms passing DataBindingUtil's default component. A
 * subclass implements setLayout, whose model getLayout returns.
 */
package com.talrenix.perfectface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.mine.vm.FeedbackViewModel;
import com.talrenix.perfectface.ui.gradientround.GradientEditText;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final GradientEditText etContent;

  @Bindable
  public FeedbackViewModel mLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; etContent is handed in by the subclass from
   * its mapped bindings.
   */
  public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientEditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
  }

  /**
   * Implementations store the model in mLayout; until then getLayout returns null.
   */
  public abstract void setLayout(@Nullable FeedbackViewModel layout);

  @Nullable
  public FeedbackViewModel getLayout() {
    return mLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; a null root leaves it detached.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the root's XML layout params are not resolved against a parent and
    // the view stays detached.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated R.layout.activity_feed_back.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
