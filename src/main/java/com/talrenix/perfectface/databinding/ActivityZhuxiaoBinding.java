/*
 * Abstract binding for the activity_zhuxiao layout, holding the checkbox and gradient text view
 * taken from the inflated tree plus the bindable LogoutViewModel. Its static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.activity_zhuxiao, and
 * the result is cast to this type.
 */
package com.talrenix.perfectface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.mine.vm.LogoutViewModel;

public abstract class ActivityZhuxiaoBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbLogout;
    @NonNull
    public final com.talrenix.perfectface.ui.gradientround.GradientTextView tvLogout;
    /**
     * getLayout reads this field; the concrete setLayout writes it and schedules a rebind, so a
     * direct assignment to the field skips that rebind.
     */
    @Bindable
    public LogoutViewModel mLayout;

    public ActivityZhuxiaoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbLogout, com.talrenix.perfectface.ui.gradientround.GradientTextView tvLogout
        ) {
        // _localFieldCount tells the base class how many observable fields to track; the view
        // references are fixed here and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLogout = cbLogout;
        this.tvLogout = tvLogout;
    }
    public abstract void setLayout(@Nullable LogoutViewModel Layout);
    @Nullable
    public LogoutViewModel getLayout() {
        return mLayout;
    }

    @NonNull
    public static ActivityZhuxiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component and delegate
        // to the deprecated forms below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZhuxiaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZhuxiaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityZhuxiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityZhuxiaoBinding>inflateInternal(inflater, R.layout.activity_zhuxiao, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityZhuxiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached to any parent.
        return ViewDataBinding.<ActivityZhuxiaoBinding>inflateInternal(inflater, R.layout.activity_zhuxiao, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityZhuxiaoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityZhuxiaoBinding)bind(bindingComponent, view, R.layout.activity_zhuxiao);
    }
}
