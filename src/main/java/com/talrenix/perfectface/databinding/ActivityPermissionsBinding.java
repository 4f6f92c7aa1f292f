/*
 * Declares the abstract binding for the activity_permissions layout, holding the llWaitingOptimize
 * LinearLayout and the MainPermissionsViewModel bound as the layout variable. The inflate
 * overloads build the view tree and the binding together through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a tree already inflated from that layout. The overloads without a
 * component argument look up DataBindingUtil's default component and hand it on.
 * ActivityPermissionsBindingImpl implements setLayout and the binding work.
 */
package com.talrenix.perfectface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.main.vm.MainPermissionsViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

@SuppressWarnings("unchecked")
public abstract class ActivityPermissionsBinding extends ViewDataBinding {

    public abstract void setLayout(com.talrenix.perfectface.main.vm.MainPermissionsViewModel layout);

    public MainPermissionsViewModel getLayout() {
        return mLayout;
    }

    /**
     * Written by setLayout, which also flags the change and requests a rebind. Assigning the field
     * directly does neither, though the close click handler still reads it at click time.
     */
    public MainPermissionsViewModel mLayout;

    public final android.widget.LinearLayout llWaitingOptimize;

    public ActivityPermissionsBinding(Object _bindingComponent, View _root, int localFieldCount,
        android.widget.LinearLayout llWaitingOptimize) {
        super(_bindingComponent, _root, localFieldCount);
        this.llWaitingOptimize = llWaitingOptimize;
    }

    /**
     * Passes the runtime's default component on to the component overload.
     */
    public static ActivityPermissionsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, defaultComponent);
    }

    @Deprecated
    public static ActivityPermissionsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_permissions, root, attachToRoot, component);
    }

    /**
     * Builds a detached tree through the component overload below, using the default component.
     */
    public static ActivityPermissionsBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, defaultComponent);
    }

    @Deprecated
    public static ActivityPermissionsBinding inflate(LayoutInflater inflater,
        Object component) {
        // Passing a null parent and false for attachToRoot returns a tree that the caller must add
        // to a parent itself.
        return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, null, false, component);
    }

    public static ActivityPermissionsBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, defaultComponent);
    }

    @Deprecated
    public static ActivityPermissionsBinding bind(View view, Object component) {
        return (ActivityPermissionsBinding)bind(component, view, R.layout.activity_permissions);
    }
}
