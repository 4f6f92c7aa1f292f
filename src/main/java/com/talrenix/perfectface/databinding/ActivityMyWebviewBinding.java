/*
 * Declares the abstract binding for the activity_my_webview layout: it holds the WebView found in
 * that layout and the WebViewModel bound to it as the layout variable. The static inflate
 * overloads create the view tree and the binding together through ViewDataBinding.inflateInternal,
 * while the bind overloads attach a binding to a tree that already exists.
 * ActivityMyWebviewBindingImpl supplies setLayout and the work of pushing model values into the
 * views.
 */
package com.talrenix.perfectface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.viewmodel.WebViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

@SuppressWarnings("unchecked")
public abstract class ActivityMyWebviewBinding extends ViewDataBinding {

    public abstract void setLayout(com.talrenix.perfectface.viewmodel.WebViewModel layout);

    public WebViewModel getLayout() {
        return mLayout;
    }

    /**
     * Set by the subclass in setLayout. Writing this public field directly skips the dirty flag
     * and the rebind that setLayout raises, so the views would not update.
     */
    public WebViewModel mLayout;

    public final android.webkit.WebView webView;

    /**
     * localFieldCount is the number of observable slots the base class tracks; the subclass passes
     * 1 for the watched URL field.
     */
    public ActivityMyWebviewBinding(Object _bindingComponent, View _root, int localFieldCount,
        android.webkit.WebView webView) {
        super(_bindingComponent, _root, localFieldCount);
        this.webView = webView;
    }

    public static ActivityMyWebviewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the activity_my_webview layout into root and attaches it there only when
     * attachToRoot is true.
     */
    @Deprecated
    public static ActivityMyWebviewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_webview, root, attachToRoot, component);
    }

    public static ActivityMyWebviewBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityMyWebviewBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ActivityMyWebviewBinding>inflateInternal(inflater, R.layout.activity_my_webview, null, false, component);
    }

    public static ActivityMyWebviewBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityMyWebviewBinding bind(View view, Object component) {
        return (ActivityMyWebviewBinding)bind(component, view, R.layout.activity_my_webview);
    }
}
