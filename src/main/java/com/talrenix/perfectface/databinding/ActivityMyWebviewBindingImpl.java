/*
 * Pushes a WebViewModel into the activity_my_webview views: the URL held in its observable mUrl
 * field goes to the WebView, and its title model goes to the included view_model_title binding.
 * setLayout, a change of mUrl and invalidateAll each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views that the set bits touch. The included title binding is invalidated, checked for
 * pending work and given the lifecycle owner together with this one.
 */
package com.talrenix.perfectface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMyWebviewBindingImpl extends ActivityMyWebviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. Slot 0, the root, includes view_model_title, whose
        // binding lands in slot 2, while slot 1 holds the WebView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"view_model_title"},
            new int[] {2},
            new int[] {R.layout.view_model_title});
        sViewsWithIds = null;
    }
    // views
    private final com.talrenix.perfectface.databinding.ViewModelTitleBinding titleVM;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityMyWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[1]
            );
        this.titleVM = (com.talrenix.perfectface.databinding.ViewModelTitleBinding) bindings[2];
        setContainedBinding(this.titleVM);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough to refresh everything, because executeBindings tests the
                // masks 0x7 and 0x6 and both contain it.
                mDirtyFlags = 0x4L;
        }
        titleVM.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleVM.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setLayout((com.talrenix.perfectface.viewmodel.WebViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLayout(com.talrenix.perfectface.viewmodel.WebViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x2 marks a new model, so both the URL and the title have to be read again from
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleVM.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMUrl((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMUrl(ObservableField<java.lang.String> Layout_mUrl, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true. Any other id returns false and leaves
        // the flags unchanged.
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
        synchronized(this) {
            // Taking and clearing the flags under one lock means a change that arrives while this
            // pass runs sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String layoutMUrlValue = null;
        ObservableField<java.lang.String> layoutMUrl = null;
        com.talrenix.perfectface.viewmodel.TitleViewModel layoutMTitleVM = null;
        com.talrenix.perfectface.viewmodel.WebViewModel layout = mLayout;

        if ((dirtyFlags & 0x7L) != 0) {
                    if (layout != null) {
                        // read layout.mUrl
                        layoutMUrl = layout.getMUrl();
                    }
                    // Moves local field slot 0 onto the current mUrl field, or onto nothing when
                    // the model is null, so that later URL changes reach onFieldChange.
                    updateRegistration(0, layoutMUrl);

                    if (layoutMUrl != null) {
                        // read layout.mUrl.value
                        layoutMUrlValue = layoutMUrl.get();
                    }
            // Worked case: only the URL changed, so dirtyFlags is 0x1. 0x1 & 0x7 is non-zero and
            // the URL is reloaded, but 0x1 & 0x6 is zero and the title is left alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (layout != null) {
                        // read layout.mTitleVM
                        layoutMTitleVM = layout.getMTitleVM();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleVM.setTitle(layoutMTitleVM);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // layoutMUrlValue is null here when the model or its mUrl field is null.
            BindingAdaptersKt.webViewLoadUrl(this.webView, layoutMUrlValue);
        }
        // Runs the included binding after setTitle so that it binds the title it was just handed.
        executeBindingsOn(titleVM);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout.mUrl
        flag 1 (0x2L): layout
        flag 2 (0x4L): null
    flag mapping end*/
}
