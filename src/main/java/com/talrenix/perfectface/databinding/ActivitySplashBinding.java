/*
 * Declares the abstract binding for the activity_splash layout, which exposes no views as fields
 * and carries a SplashViewModel as its vm variable. The inflate overloads create the view tree and
 * the binding through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already
 * inflated from that layout. ActivitySplashBindingImpl implements setVm.
 */
package com.talrenix.perfectface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.viewmodel.SplashViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

@SuppressWarnings("unchecked")
public abstract class ActivitySplashBinding extends ViewDataBinding {

    public abstract void setVm(com.talrenix.perfectface.viewmodel.SplashViewModel vm);

    public SplashViewModel getVm() {
        return mVm;
    }

    /**
     * Written by setVm. The splash binding reads nothing from it, so it is only held for callers
     * of getVm.
     */
    public SplashViewModel mVm;

    /**
     * No view arguments follow localFieldCount because the binding exposes no views.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int localFieldCount
) {
        super(_bindingComponent, _root, localFieldCount);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null parent with attachToRoot false returns a detached tree for the caller to place.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivitySplashBinding bind(View view, Object component) {
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
