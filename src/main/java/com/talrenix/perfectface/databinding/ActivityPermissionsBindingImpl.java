/*
 * Binds a MainPermissionsViewModel to the activity_permissions screen: thirteen included
 * item_permissions bindings each receive one ItemPermissionsVM read from the model, and an
 * ImageView click calls the model's close method. mDirtyFlags uses bit 0x1 for a new model and bit
 * 0x2 for a full invalidate. executeBindings takes and clears them under the object lock,
 * reassigns all item models when either bit is set, attaches the click listener only on the
 * invalidate bit, and then runs each included binding. Invalidation, pending-work checks and the
 * lifecycle owner are passed to all thirteen included bindings.
 */
package com.talrenix.perfectface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.generated.callback.OnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/**
 * Implementing OnClickListener.Listener lets mCallback19, which is built with this binding, report
 * clicks through _internalCallbackOnClick.
 */
public class ActivityPermissionsBindingImpl extends ActivityPermissionsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seventeen binding slots. The LinearLayoutCompat in slot 1 holds the thirteen
        // item_permissions includes, whose bindings land in slots 3 to 15 in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
            new String[] {"item_permissions", "item_permissions", "item_permissions", "item_permissions", "item_permissions", "item_permissions", "item_permissions", "item_permissions", "item_permissions", "item_permissions", "item_permissions", "item_permissions", "item_permissions"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {R.layout.item_permissions, R.layout.item_permissions, R.layout.item_permissions, R.layout.item_permissions, R.layout.item_permissions, R.layout.item_permissions, R.layout.item_permissions, R.layout.item_permissions, R.layout.item_permissions, R.layout.item_permissions, R.layout.item_permissions, R.layout.item_permissions, R.layout.item_permissions});
        // The one view found by id instead of by binding tag is placed in slot 16, which the
        // constructor passes up as llWaitingOptimize.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231036, 16);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    private final com.talrenix.perfectface.databinding.ItemPermissionsBinding mboundView11;
    private final com.talrenix.perfectface.databinding.ItemPermissionsBinding mboundView110;
    private final com.talrenix.perfectface.databinding.ItemPermissionsBinding mboundView111;
    private final com.talrenix.perfectface.databinding.ItemPermissionsBinding mboundView112;
    private final com.talrenix.perfectface.databinding.ItemPermissionsBinding mboundView113;
    private final com.talrenix.perfectface.databinding.ItemPermissionsBinding mboundView12;
    private final com.talrenix.perfectface.databinding.ItemPermissionsBinding mboundView13;
    private final com.talrenix.perfectface.databinding.ItemPermissionsBinding mboundView14;
    private final com.talrenix.perfectface.databinding.ItemPermissionsBinding mboundView15;
    private final com.talrenix.perfectface.databinding.ItemPermissionsBinding mboundView16;
    private final com.talrenix.perfectface.databinding.ItemPermissionsBinding mboundView17;
    private final com.talrenix.perfectface.databinding.ItemPermissionsBinding mboundView18;
    private final com.talrenix.perfectface.databinding.ItemPermissionsBinding mboundView19;
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback19;

    public ActivityPermissionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views and included bindings found by mapBindings, indexed by the slot
     * numbers set up in the static block.
     */
    private ActivityPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because the layout watches no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the binding tags frees each view's tag; setRootTag then records this binding on
        // the root.
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Field names do not follow slot order: mboundView11 to mboundView19 take slots 3 to 11,
        // and mboundView110 to mboundView113 take slots 12 to 15. Each include is registered with
        // setContainedBinding as a child of this binding.
        this.mboundView11 = (com.talrenix.perfectface.databinding.ItemPermissionsBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView110 = (com.talrenix.perfectface.databinding.ItemPermissionsBinding) bindings[12];
        setContainedBinding(this.mboundView110);
        this.mboundView111 = (com.talrenix.perfectface.databinding.ItemPermissionsBinding) bindings[13];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (com.talrenix.perfectface.databinding.ItemPermissionsBinding) bindings[14];
        setContainedBinding(this.mboundView112);
        this.mboundView113 = (com.talrenix.perfectface.databinding.ItemPermissionsBinding) bindings[15];
        setContainedBinding(this.mboundView113);
        this.mboundView12 = (com.talrenix.perfectface.databinding.ItemPermissionsBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.talrenix.perfectface.databinding.ItemPermissionsBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.talrenix.perfectface.databinding.ItemPermissionsBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.talrenix.perfectface.databinding.ItemPermissionsBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.talrenix.perfectface.databinding.ItemPermissionsBinding) bindings[8];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.talrenix.perfectface.databinding.ItemPermissionsBinding) bindings[9];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.talrenix.perfectface.databinding.ItemPermissionsBinding) bindings[10];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.talrenix.perfectface.databinding.ItemPermissionsBinding) bindings[11];
        setContainedBinding(this.mboundView19);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks a full refresh. It sits inside the 0x3 mask used for the items
                // and is the only bit that re-attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        // Each included binding is invalidated as well, so a full refresh reaches their views and
        // not just this binding's.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        mboundView113.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in any of the thirteen included bindings counts, and the checks
            // stop at the first one found.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView112.hasPendingBindings()) {
            return true;
        }
        if (mboundView113.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 2 is accepted, and its value is cast to MainPermissionsViewModel,
            // so a value of another type throws ClassCastException. Any other id returns false.
            if (2 == variableId) {
                setLayout((com.talrenix.perfectface.main.vm.MainPermissionsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLayout(com.talrenix.perfectface.main.vm.MainPermissionsViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Setting only 0x1 refreshes the thirteen item models but leaves the click listener as
            // it is. That is enough because the handler reads mLayout at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding so that their bindings follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
        mboundView113.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can trigger a rebind; only
        // setLayout and invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock lets a setLayout during this pass set
            // fresh bits and get a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrenix.perfectface.main.vm.ItemPermissionsVM layoutSystemMessageVM2 = null;
        com.talrenix.perfectface.main.vm.ItemPermissionsVM layoutSystemMessageVM = null;
        com.talrenix.perfectface.main.vm.ItemPermissionsVM layoutShortcutVM = null;
        com.talrenix.perfectface.main.vm.ItemPermissionsVM layoutStorageVM2 = null;
        com.talrenix.perfectface.main.vm.ItemPermissionsVM layoutOtherVM = null;
        com.talrenix.perfectface.main.vm.ItemPermissionsVM layoutShortcutVM2 = null;
        com.talrenix.perfectface.main.vm.ItemPermissionsVM layoutFloatingVM = null;
        com.talrenix.perfectface.main.vm.ItemPermissionsVM layoutPhoneStatusVM2 = null;
        com.talrenix.perfectface.main.vm.MainPermissionsViewModel layout = mLayout;
        com.talrenix.perfectface.main.vm.ItemPermissionsVM layoutFloatingVM2 = null;
        com.talrenix.perfectface.main.vm.ItemPermissionsVM layoutBatteryVM2 = null;
        com.talrenix.perfectface.main.vm.ItemPermissionsVM layoutPhoneStatusVM = null;
        com.talrenix.perfectface.main.vm.ItemPermissionsVM layoutBatteryVM = null;
        com.talrenix.perfectface.main.vm.ItemPermissionsVM layoutStorageVM = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every item variable stays null, so each included binding is
                // handed null below.
                if (layout != null) {
                    // read layout.SystemMessageVM2
                    layoutSystemMessageVM2 = layout.getSystemMessageVM2();
                    // read layout.SystemMessageVM
                    layoutSystemMessageVM = layout.getSystemMessageVM();
                    // read layout.ShortcutVM
                    layoutShortcutVM = layout.getShortcutVM();
                    // read layout.StorageVM2
                    layoutStorageVM2 = layout.getStorageVM2();
                    // read layout.OtherVM
                    layoutOtherVM = layout.getOtherVM();
                    // read layout.ShortcutVM2
                    layoutShortcutVM2 = layout.getShortcutVM2();
                    // read layout.FloatingVM
                    layoutFloatingVM = layout.getFloatingVM();
                    // read layout.PhoneStatusVM2
                    layoutPhoneStatusVM2 = layout.getPhoneStatusVM2();
                    // read layout.FloatingVM2
                    layoutFloatingVM2 = layout.getFloatingVM2();
                    // read layout.BatteryVM2
                    layoutBatteryVM2 = layout.getBatteryVM2();
                    // read layout.PhoneStatusVM
                    layoutPhoneStatusVM = layout.getPhoneStatusVM();
                    // read layout.BatteryVM
                    layoutBatteryVM = layout.getBatteryVM();
                    // read layout.StorageVM
                    layoutStorageVM = layout.getStorageVM();
                }
        }
        // Worked case: after setLayout, dirtyFlags is 0x1, so 0x1 & 0x3 assigns all item models
        // while 0x1 & 0x2 is zero and the listener step is skipped. After invalidateAll it is 0x2,
        // and both steps run.
        if ((dirtyFlags & 0x3L) != 0) {
            // Slots 3 to 15 get, in order: Floating, SystemMessage, Battery, Shortcut,
            // PhoneStatus, Storage, Other, Floating2, SystemMessage2, Battery2, Shortcut2,
            // PhoneStatus2 and Storage2.
            this.mboundView11.setItem(layoutFloatingVM);
            this.mboundView110.setItem(layoutBatteryVM2);
            this.mboundView111.setItem(layoutShortcutVM2);
            this.mboundView112.setItem(layoutPhoneStatusVM2);
            this.mboundView113.setItem(layoutStorageVM2);
            this.mboundView12.setItem(layoutSystemMessageVM);
            this.mboundView13.setItem(layoutBatteryVM);
            this.mboundView14.setItem(layoutShortcutVM);
            this.mboundView15.setItem(layoutPhoneStatusVM);
            this.mboundView16.setItem(layoutStorageVM);
            this.mboundView17.setItem(layoutOtherVM);
            this.mboundView18.setItem(layoutFloatingVM2);
            this.mboundView19.setItem(layoutSystemMessageVM2);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // setOnClickListener replaces any earlier listener, so re-attaching the same callback
            // after each invalidateAll still leaves a single listener.
            this.mboundView2.setOnClickListener(mCallback19);
        }
        // The included bindings run after every setItem call, so each one binds the item model it
        // was just given.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView110);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView112);
        executeBindingsOn(mboundView113);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                // layout
                com.talrenix.perfectface.main.vm.MainPermissionsViewModel layout = mLayout;
                // layout != null
                boolean layoutJavaLangObjectNull = false;

                // mLayout is read when the click happens, not when the listener was attached, so
                // the current model is closed, and with no model the click does nothing. sourceId
                // is not checked; mCallback19 is the only listener this binding creates.
                layoutJavaLangObjectNull = (layout) != (null);
            if (layoutJavaLangObjectNull) {
                layout.close();
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): null
    flag mapping end*/
}
