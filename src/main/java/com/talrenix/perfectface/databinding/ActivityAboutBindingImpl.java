/*
 * Binds an AboutUsViewModel to the about layout: a version text, three clickable views and an
 * included title layout. Changes are tracked as bits in mDirtyFlags. setLayout, invalidateAll and
 * the ObservableField callback in onFieldChange set bits and request a rebind. executeBindings
 * later takes and clears the mask under the lock and refreshes only the views those bits touch.
 * Clicks are routed by id through _internalCallbackOnClick to the model and do nothing while no
 * model is set. The included title binding is invalidated, rebound and given the lifecycle owner
 * along with this one.
 */
package com.talrenix.perfectface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrenix.perfectface.generated.callback.OnClickListener;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.talrenix.perfectface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the seven-entry bindings array; the root at slot 0 holds one include
        // of view_model_title, whose binding is stored at index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_model_title"},
            new int[] {5},
            new int[] {com.talrenix.perfectface.R.layout.view_model_title});
        // tv_app_name is found by its id and stored at index 6, which the constructor passes on as
        // tvAppName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrenix.perfectface.R.id.tv_app_name, 6);
    }
    // views
    @NonNull
    private final ViewModelTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    // dirty flags: 0x1 Layout.mVersionName, 0x2 Layout, 0x4 rebind everything
    private long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the version ObservableField registered in
        // executeBindings.
        super(bindingComponent, root, 1
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.TextView) bindings[6]
            );
        this.ivLogo.setTag(null);
        this.mboundView0 = (ViewModelTitleBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
        // Runs last so every field above is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already selects every block in
                // executeBindings, since the masks 0x7, 0x6 and 0x4 all contain it.
                mDirtyFlags = 0x4L;
        }
        // The included title binding keeps its own dirty state, so it must be invalidated
        // separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work pending either here or in the included binding counts, so a zero mask alone
            // does not mean idle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the id setLayout reports to notifyPropertyChanged, is accepted; a variable of
        // another type throws ClassCastException, and any other id returns false with nothing
        // changed.
        if (2 == variableId) {
            setLayout((com.talrenix.perfectface.mine.vm.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayout(@Nullable com.talrenix.perfectface.mine.vm.AboutUsViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the version field and the title model, but not
            // reattach the click listeners.
            mDirtyFlags |= 0x2L;
        }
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
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMVersionName(androidx.databinding.ObservableField<java.lang.String> LayoutMVersionName, int fieldId) {
        // fieldId 0 stands for a change of the whole field; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means bits set while the rest of this method runs
        // are kept for a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrenix.perfectface.viewmodel.TitleViewModel layoutMTitleVM = null;
        com.talrenix.perfectface.mine.vm.AboutUsViewModel Layout = mLayout;
        androidx.databinding.ObservableField<java.lang.String> LayoutMVersionName = null;
        java.lang.String layoutMVersionNameGet = null;

        // Example: only the version changed, dirty 0x1; 0x1 & 0x7 is nonzero so the text is
        // refreshed, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the title and listeners are left
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {
                if (Layout != null) {
                    // read Layout.mVersionName
                    LayoutMVersionName = Layout.getMVersionName();
                }
            // Registering on each pass moves the watch to the current model's field, or drops it
            // when the model or field is null.
            updateRegistration(0, LayoutMVersionName);

            if (LayoutMVersionName != null) {
                // read Layout.mVersionName.get()
                layoutMVersionNameGet = LayoutMVersionName.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (Layout != null) {
                    // read Layout.mTitleVM
                    layoutMTitleVM = Layout.getMTitleVM();
                }
        }
        // Listeners attach only on a full rebind; they read mLayout at click time, so a new model
        // needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivLogo.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setTitle(layoutMTitleVM);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, layoutMVersionNameGet);
        }
        // Runs the included binding's pending work here, after its title was set above.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mLayout at click time and skips the call when it is null, so taps before
        // setLayout are ignored.
        switch(sourceId) {
            case 1: {
                boolean LayoutJavaLangObjectNull = false;
                com.talrenix.perfectface.mine.vm.AboutUsViewModel Layout = mLayout;

                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {
                    Layout.onClickIcon();
                }
                break;
            }
            case 2: {
                boolean LayoutJavaLangObjectNull = false;
                com.talrenix.perfectface.mine.vm.AboutUsViewModel Layout = mLayout;

                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {
                    Layout.onUserAgreementClick();
                }
                break;
            }
            case 3: {
                boolean LayoutJavaLangObjectNull = false;
                com.talrenix.perfectface.mine.vm.AboutUsViewModel Layout = mLayout;

                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {
                    Layout.onPrivacyPolicyClick();
                }
                break;
            }
        }
    }
}
