/*
 * Abstract binding for the item_mine layout, carrying an ItemMineVM as its item. Its static
 * inflate and bind methods create or attach the matching concrete binding through ViewDataBinding,
 * keyed by R.layout.item_mine, and cast the result to this type. The short overloads pass a null
 * component to the deprecated ones, so those three carry out every creation. No views are exposed
 * as fields, so the views are reached only through the bound expressions in the subclass.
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

public abstract class ItemMineBinding extends ViewDataBinding {
    @Nullable
    public com.talrenix.perfectface.mine.vm.ItemMineVM getItem() {
        return mItem;
    }
    /**
     * The subclass uses this to mark the item dirty and request a rebind.
     */
    public abstract void setItem(@Nullable com.talrenix.perfectface.mine.vm.ItemMineVM Item);
    @Nullable
    public com.talrenix.perfectface.mine.vm.ItemMineVM mItem;
    public ItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount sets how many observable slots the binding can register.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static com.talrenix.perfectface.databinding.ItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToRoot true adds the row to root; false only takes layout params from root.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static com.talrenix.perfectface.databinding.ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // No parent and no attaching, so the caller must add the returned view itself.
        return inflate(inflater, null);
    }
    public static com.talrenix.perfectface.databinding.ItemMineBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Only valid for a view inflated from item_mine.
        return bind(view, null);
    }
    @Deprecated
    public static com.talrenix.perfectface.databinding.ItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (com.talrenix.perfectface.databinding.ItemMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine, root, attachToRoot, component);
    }
    @Deprecated
    public static com.talrenix.perfectface.databinding.ItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return (com.talrenix.perfectface.databinding.ItemMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine, null, false, component);
    }
    @Deprecated
    public static com.talrenix.perfectface.databinding.ItemMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (com.talrenix.perfectface.databinding.ItemMineBinding)bind(component, view, R.layout.item_mine);
    }
}
