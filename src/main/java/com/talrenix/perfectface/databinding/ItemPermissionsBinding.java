/*
 * Abstract binding for the item_permissions layout. It exposes four views that have ids as final
 * fields: an icon, an open label, and description and name labels. It also holds an optional
 * ItemPermissionsVM as its item. The constructor receives those views from the subclass, which
 * finds them in the inflated tree, and stores them once. The static inflate and bind methods
 * create or attach the concrete binding through ViewDataBinding, keyed by
 * R.layout.item_permissions, and cast the result to this type. The short overloads pass a null
 * component to the deprecated ones.
 */
package com.talrenix.perfectface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ItemPermissionsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemPermissionsIcon;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvPermissionsDes;
    @NonNull
    public final TextView tvPermissionsName;
    @Nullable
    public com.talrenix.perfectface.main.vm.ItemPermissionsVM getItem() {
        return mItem;
    }
    /**
     * The subclass decides how setting the item marks views dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable com.talrenix.perfectface.main.vm.ItemPermissionsVM Item);
    @Nullable
    public com.talrenix.perfectface.main.vm.ItemPermissionsVM mItem;
    /**
     * The subclass must pass the four views in this order: icon, open label, description, name.
     */
    public ItemPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemPermissionsIcon
        , TextView tvOpen
        , TextView tvPermissionsDes
        , TextView tvPermissionsName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPermissionsIcon = itemPermissionsIcon;
        this.tvOpen = tvOpen;
        this.tvPermissionsDes = tvPermissionsDes;
        this.tvPermissionsName = tvPermissionsName;
    }
    public static com.talrenix.perfectface.databinding.ItemPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToRoot true adds the row to root; root null means no parent layout params.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static com.talrenix.perfectface.databinding.ItemPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent; the caller adds the returned view itself.
        return inflate(inflater, null);
    }
    public static com.talrenix.perfectface.databinding.ItemPermissionsBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // For a view already inflated from item_permissions; the layout id picks the binding
        // class.
        return bind(view, null);
    }
    @Deprecated
    public static com.talrenix.perfectface.databinding.ItemPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (com.talrenix.perfectface.databinding.ItemPermissionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_permissions, root, attachToRoot, component);
    }
    @Deprecated
    public static com.talrenix.perfectface.databinding.ItemPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (com.talrenix.perfectface.databinding.ItemPermissionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_permissions, null, false, component);
    }
    @Deprecated
    public static com.talrenix.perfectface.databinding.ItemPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (com.talrenix.perfectface.databinding.ItemPermissionsBinding)bind(component, view, R.layout.item_permissions);
    }
}
