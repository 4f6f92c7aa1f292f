/*
 * Binds the settings screen to a MineSettingViewModel. The view model's title goes to an included
 * title layout, and one text view gets a click listener that calls onLogoutClick on the current
 * view model. Either dirty bit refreshes the title, but the listener is attached only on a full
 * invalidate. The included binding is invalidated, given the lifecycle owner and executed along
 * with this one, and no observable fields are watched.
 */
package com.talrenix.perfectface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;

public class ActivityMineSettingBindingImpl extends ActivityMineSettingBinding implements com.talrenix.perfectface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0 includes the title layout, whose binding lands in slot 2; the
        // clickable text view is slot 1 and the id-only checkbox slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_model_title"},
            new int[] {2},
            new int[] {R.layout.view_model_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cheackbox_push, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;
    @NonNull
    private final ViewModelTitleBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback13;

    public ActivityMineSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMineSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable-field slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            );
        this.mboundView0 = (ViewModelTitleBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit: it passes both the 0x3 title test and the 0x2
                // listener test.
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
        // Pending work in the included title binding also counts, since executeBindings runs it
        // through executeBindingsOn.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the layout variable
        if (2 == variableId) {
            setLayout((com.talrenix.perfectface.mine.vm.MineSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayout(@Nullable com.talrenix.perfectface.mine.vm.MineSettingViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x1 passes only the 0x3 test, so a new view model refreshes the title but leaves
            // the listener as it is; the listener reads mLayout on each tap anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included title binding as well.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrenix.perfectface.mine.vm.MineSettingViewModel Layout = mLayout;
        com.talrenix.perfectface.viewmodel.TitleViewModel LayoutMTitleVM = null;

        // With no view model the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Layout != null) {
                    // read Layout.mTitleVM
                    LayoutMTitleVM = Layout.getMTitleVM();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTitle(LayoutMTitleVM);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback13);
        }
        // The included title binding's pending work runs after its title was set above, in the
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Layout
        com.talrenix.perfectface.mine.vm.MineSettingViewModel Layout = mLayout;


        // Layout != null
        boolean LayoutJavaLangObjectNull = false;



        // sourceId is not checked; a tap made with no view model set does nothing.
        LayoutJavaLangObjectNull = (Layout) != (null);
        if (LayoutJavaLangObjectNull) {




            Layout.onLogoutClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Layout
        flag 1 (0x2L): null
    flag mapping end*/
}
