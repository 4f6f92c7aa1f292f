/*
 * Binds a RecyclerView, the layout root, to a RecyclerViewVM. The layout manager and load-more
 * listener are read directly from the view model, while the scroll listener, adapter and
 * scroll-to-top flag are ObservableFields watched in slots 0, 1 and 2. setRv and those fields set
 * bits in mDirtyFlags under the lock on this. executeBindings snapshots and clears the bits and
 * updates only the matching properties of the RecyclerView. mOldRvMOnScrollListenerGet carries the
 * previously added scroll listener across passes so it can be removed.
 */
package com.talrenix.perfectface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.perfectface.ui.rv.QuickViewHolder;
import com.talrenix.perfectface.ui.rv.RecyclerViewVM;
import com.talrenix.perfectface.ui.rv.RvScrollListener;

import kotlin.jvm.functions.Function0;

public class LayRvBindingImpl extends LayRvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RecyclerView mboundView0;
    /**
     * Holds the scroll listener added in the last pass, or null. It is the only record of what to
     * remove, since RecyclerView keeps a list of scroll listeners rather than a single one.
     */
    private RvScrollListener mOldRvMOnScrollListenerGet;

    public LayRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single bound view, the RecyclerView root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings (0x18, 0x19, 0x1a, 0x1c), so
                // the first pass writes all five properties.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is this layout's rv; any other id returns false, and a value of the
        // wrong type throws ClassCastException from the cast.
        if (3 == variableId) {
            setRv((RecyclerViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRv(@Nullable RecyclerViewVM RV) {
        this.mRv = RV;
        synchronized(this) {
            // Flag 0x8 is part of all four masks, so replacing the view model refreshes every
            // property and re-points all three registrations to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result asks the framework for a rebind; ids outside 0 to 2 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRvMOnScrollListener((ObservableField<RvScrollListener>) object, fieldId);
            case 1 :
                return onChangeRvMAdapterObservable((ObservableField<RecyclerView.Adapter<QuickViewHolder>>) object, fieldId);
            case 2 :
                return onChangeRvMScrollToTop((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRvMOnScrollListener(ObservableField<RvScrollListener> RvMOnScrollListener, int fieldId) {
        // Here and in the two methods below, only fieldId 0, the id a set on the ObservableField
        // reports, sets the flag: 0x1 here, 0x2 for the adapter and 0x4 for scroll-to-top.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvMAdapterObservable(ObservableField<RecyclerView.Adapter<QuickViewHolder>> RvMAdapterObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvMScrollToTop(ObservableField<java.lang.Boolean> RvMScrollToTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<RvScrollListener> rvMOnScrollListener = null;
        RvScrollListener rvMOnScrollListenerGet = null;
        RecyclerView.Adapter rvMAdapterObservableGet = null;
        java.lang.Boolean rvMScrollToTopGet = null;
        boolean rvMScrollToTopGetSafeUnbox = false;
        Function0 rvMOnLoadMoreListener = null;
        ObservableField<RecyclerView.Adapter<QuickViewHolder>> rvMAdapterObservable = null;
        RecyclerView.LayoutManager rvMLayoutManager = null;
        ObservableField<java.lang.Boolean> rvMScrollToTop = null;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a field change during this pass raises
            // a new flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerViewVM rV = mRv;
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x18 means the view model was replaced or everything was invalidated; these two
                // values are plain properties, so a field change alone never re-reads them.
                if (((dirtyFlags & 0x18L) != 0)) {
                    if (rV != null) {
                        // read rV.mOnLoadMoreListener
                        rvMOnLoadMoreListener = rV.getMOnLoadMoreListener();
                        // read rV.mLayoutManager
                        rvMLayoutManager = rV.getMLayoutManager();
                    }
                }
                if (((dirtyFlags & 0x19L) != 0)) {


                        if (rV != null) {
                            // read rV.mOnScrollListener
                            rvMOnScrollListener = rV.getMOnScrollListener();
                        }
                        // Slot 0 now tracks the scroll listener field of the current view model,
                        // so its later set calls reach onFieldChange.
                        updateRegistration(0, rvMOnScrollListener);


                        if (rvMOnScrollListener != null) {
                            // read rV.mOnScrollListener.get()
                            rvMOnScrollListenerGet = rvMOnScrollListener.get();
                        }
                }
                if (((dirtyFlags & 0x1aL) != 0)) {


                        if (rV != null) {
                            // read rV.mAdapterObservable
                            rvMAdapterObservable = rV.getMAdapterObservable();
                        }
                        updateRegistration(1, rvMAdapterObservable);


                        if (rvMAdapterObservable != null) {
                            // read rV.mAdapterObservable.get()
                            rvMAdapterObservableGet = rvMAdapterObservable.get();
                        }
                }
                if (((dirtyFlags & 0x1cL) != 0)) {


                        if (rV != null) {
                            // read rV.mScrollToTop
                            rvMScrollToTop = rV.getMScrollToTop();
                        }
                        updateRegistration(2, rvMScrollToTop);


                        if (rvMScrollToTop != null) {
                            // read rV.mScrollToTop.get()
                            rvMScrollToTopGet = rvMScrollToTop.get();
                        }


                        // read ViewDataBinding.safeUnbox(rV.mScrollToTop.get())
                        rvMScrollToTopGetSafeUnbox = ViewDataBinding.safeUnbox(rvMScrollToTopGet);
                }
        }
        // A null view model passes null for both the load-more listener and the layout manager.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdaptersKt.setLoadMoreListener(this.mboundView0, rvMOnLoadMoreListener);
            this.mboundView0.setLayoutManager(rvMLayoutManager);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // the listener bound before is taken off first, so only the current one is called
            if (mOldRvMOnScrollListenerGet != null) this.mboundView0.removeOnScrollListener(mOldRvMOnScrollListenerGet);
            if (rvMOnScrollListenerGet != null) this.mboundView0.addOnScrollListener(rvMOnScrollListenerGet);
            // The value is remembered even when null, so the next pass removes nothing if no
            // listener was added.
            mOldRvMOnScrollListenerGet = rvMOnScrollListenerGet;
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null view model, field or value unboxes to false before reaching rvScrollToTop.
            // For example, after set(true) on mScrollToTop only flag 0x4 is raised, so this call
            // runs with true while the adapter, layout manager and listeners are left as they are.
            BindingAdaptersKt.rvScrollToTop(this.mboundView0, rvMScrollToTopGetSafeUnbox);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for flags 0x2, 0x8 or 0x10. A null field or value passes null, which removes
            // the current adapter from the RecyclerView.
            this.mboundView0.setAdapter(rvMAdapterObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rV.mOnScrollListener
        flag 1 (0x2L): rV.mAdapterObservable
        flag 2 (0x4L): rV.mScrollToTop
        flag 3 (0x8L): rV
        flag 4 (0x10L): null
    flag mapping end*/
}
