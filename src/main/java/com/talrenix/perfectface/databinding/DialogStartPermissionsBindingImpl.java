/*
 * Binds the start-permissions dialog layout to a PermissionsDialogViewModel so that its two
 * gradient text buttons call the model's cancelClick and confirmClick. The constructor collects
 * eight views from the inflated tree. It passes the five views that have ids to the superclass and
 * keeps three tag-found views itself. It then calls invalidateAll, whose rebind pass attaches the
 * two click listeners. A click goes through a shared OnClickListener carrying a source id into
 * _internalCallbackOnClick, which reads mLayout at that moment. mDirtyFlags is shared between
 * setters and the bind pass and is only touched inside synchronized(this).
 */
package com.talrenix.perfectface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.ui.gradientround.GradientTextView;

import androidx.databinding.DataBindingComponent;

public class DialogStartPermissionsBindingImpl extends DialogStartPermissionsBinding implements com.talrenix.perfectface.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; ids take slots 3 to 7, while slots 0 to
     * 2 hold the root and the two buttons found by layout tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, rl_a_dialog ends up in bindings[3], which the private constructor hands to
        // the superclass as a GradientRelativeLayout.
        sViewsWithIds.put(R.id.rl_a_dialog, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_d_title, 5);
        sViewsWithIds.put(R.id.con_phone_state_body, 6);
        sViewsWithIds.put(R.id.con_store_permissions_body, 7);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Button with click source id 1, routed to cancelClick.
     */
    private final GradientTextView mboundView1;
    /**
     * Button with click source id 2, routed to confirmClick.
     */
    private final GradientTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;

    public DialogStartPermissionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one more than the highest slot 7 used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogStartPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable is tracked, then the id views in the
        // superclass's parameter order: slots 6, 7, 4, 3, 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.talrenix.perfectface.ui.gradientround.GradientRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the view carried from the layout, since the view has already been located
        // through it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talrenix.perfectface.ui.gradientround.GradientTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.talrenix.perfectface.ui.gradientround.GradientTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so the root view can later give this binding back.
        setRootTag(root);
        // listeners
        mCallback32 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 2);
        // Runs last, so both callbacks exist before executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-rebind bit that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (2 == variableId) {
            setLayout((com.talrenix.perfectface.viewmodel.PermissionsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable com.talrenix.perfectface.viewmodel.PermissionsDialogViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new model binds nothing; clicks
            // pick it up because they read mLayout when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets it under the lock, so changes made during the pass mark
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind, after construction or invalidateAll, not
        // when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback32);
            this.mboundView2.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talrenix.perfectface.viewmodel.PermissionsDialogViewModel Layout = mLayout;
        // Layout != null
        boolean Layoutnull = (Layout) != (null);
        // If no model is set yet, either click does nothing.
        switch(sourceId) {
            case 1: {
                if (Layoutnull) {
                    Layout.cancelClick();
                }
                break;
            }
            case 2: {
                if (Layoutnull) {
                    Layout.confirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Layout
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
