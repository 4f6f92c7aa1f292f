/*
 * Concrete binding for activity_zhuxiao that maps the inflated tree into six slots, passes the
 * view model's title view model to an included title binding, and wires two text views to click
 * callbacks. setLayout sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots
 * and clears the bits under the lock, pushes the title on either bit, and attaches the listeners
 * only on 0x2. Clicks return through _internalCallbackOnClick, which routes each one by source id
 * to the current view model.
 */
package com.talrenix.perfectface.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityZhuxiaoBindingImpl extends ActivityZhuxiaoBinding implements com.talrenix.perfectface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the count given to mapBindings; the include tagged view_model_title
        // inside the root (slot 0) is stored in slot 3 as a ViewModelTitleBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_model_title"},
            new int[] {3},
            new int[] {com.talrenix.perfectface.R.layout.view_model_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 4 and 5, after the tagged views (0 to 2) and the
        // include (3).
        sViewsWithIds.put(com.talrenix.perfectface.R.id.cb_logout, 4);
        sViewsWithIds.put(com.talrenix.perfectface.R.id.tv_logout, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;
    @NonNull
    private final ViewModelTitleBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityZhuxiaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityZhuxiaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[4]
            , (com.talrenix.perfectface.ui.gradientround.GradientTextView) bindings[5]
            );
        this.mboundView0 = (ViewModelTitleBinding) bindings[3];
        // Registers the included binding with this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true if either binding
        // holds dirty bits.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setLayout((com.talrenix.perfectface.mine.vm.LogoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable com.talrenix.perfectface.mine.vm.LogoutViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; the 0x3 checks in executeBindings pick it
            // up and re-read the title.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 matches the one setVariable accepts, so observers of this binding's layout property
        // learn of the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a concurrent setLayout sets a fresh bit
            // for the next pass instead of having it wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrenix.perfectface.mine.vm.LogoutViewModel layoutVm = mLayout;
        com.talrenix.perfectface.viewmodel.TitleViewModel layoutMTitleVM = null;
                // Example: after only setLayout, dirtyFlags is 0x1. Since 0x1 & 0x3 is nonzero,
                // the title is re-read, while 0x1 & 0x2 is zero, so the listeners are left as they
                // are.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (layoutVm != null) {
                        // read Layout.mTitleVM
                        layoutMTitleVM = layoutVm.getMTitleVM();
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // When no view model is set, a null title goes to the include.
                    this.mboundView0.setTitle(layoutMTitleVM);
                }
                if ((dirtyFlags & 0x2L) != 0) {
                    this.mboundView1.setOnClickListener(mCallback35);
                    this.mboundView2.setOnClickListener(mCallback36);
                }
                // Runs the include's pending bindings after its title has been set in this pass.
                executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talrenix.perfectface.mine.vm.LogoutViewModel layout = mLayout;
        // Taps made while no view model is set do nothing.
        if ((layout) != (null)) {

            switch(sourceId) {
                case 2: {
                    layout.onUserAgreementClick();
                    break;
                }
                case 1: {
                    layout.onPrivacyPolicyClick();
                    break;
                }
            }
        }
    }
    // listeners
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback35;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
