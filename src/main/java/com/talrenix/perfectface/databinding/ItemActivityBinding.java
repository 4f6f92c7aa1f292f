/*
 * Abstract binding for the item_activity layout, holding an optional BaseLayoutViewModel as its
 * item. Its static inflate and bind methods create or attach the concrete binding for that layout
 * through ViewDataBinding and cast the result to this type. The undeprecated overloads forward to
 * the deprecated ones with a null component, so all creation goes through those three methods.
 */
package com.talrenix.perfectface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ItemActivityBinding extends ViewDataBinding {
    @Nullable
    public com.talrenix.perfectface.base.viewmodel.BaseLayoutViewModel getItem() {
        return mItem;
    }
    /**
     * Subclasses decide whether setting the item marks anything dirty or schedules a rebind.
     */
    public abstract void setItem(@Nullable com.talrenix.perfectface.base.viewmodel.BaseLayoutViewModel Item);
    @Nullable
    public com.talrenix.perfectface.base.viewmodel.BaseLayoutViewModel mItem;
    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    public ItemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * With attachToRoot true the inflated view is added to root, and root also supplies layout
     * params.
     */
    public static com.talrenix.perfectface.databinding.ItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static com.talrenix.perfectface.databinding.ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add the view to a
        // parent.
        return inflate(inflater, null);
    }
    public static com.talrenix.perfectface.databinding.ItemActivityBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // For a view already inflated from item_activity; it reuses the layout id to build the
        // matching binding.
        return bind(view, null);
    }
    @Deprecated
    public static com.talrenix.perfectface.databinding.ItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is keyed by the layout id, so the cast holds only for
        // R.layout.item_activity.
        return (com.talrenix.perfectface.databinding.ItemActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_activity, root, attachToRoot, component);
    }
    @Deprecated
    public static com.talrenix.perfectface.databinding.ItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (com.talrenix.perfectface.databinding.ItemActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_activity, null, false, component);
    }
    @Deprecated
    public static com.talrenix.perfectface.databinding.ItemActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (com.talrenix.perfectface.databinding.ItemActivityBinding)bind(component, view, R.layout.item_activity);
    }
}
