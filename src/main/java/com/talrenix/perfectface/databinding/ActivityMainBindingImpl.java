/*
 * Wires nine tappable views on the main screen to a MainViewModel. Nine click listeners are
 * created once in the constructor, each with a number from 1 to 9, and attached on the first full
 * rebind. A tap is handled in _internalCallbackOnClick, which reads the current mLayout and calls
 * the matching view model method, or does nothing when no view model is set. No observable fields
 * are watched, so executeBindings only attaches listeners, and replacing the view model needs no
 * view update.
 */
package com.talrenix.perfectface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.talrenix.perfectface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 10 to 13, after the root and the
        // nine clickable views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 10);
        sViewsWithIds.put(R.id.tv_title_logo, 11);
        sViewsWithIds.put(R.id.tv_optimize, 12);
        sViewsWithIds.put(R.id.rl_bottom, 13);
    }
    // views
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.talrenix.perfectface.ui.gradientround.GradientTextView mboundView1;
    @Nullable
    private final com.talrenix.perfectface.ui.gradientround.GradientTextView mboundView2;
    @Nullable
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final android.widget.ImageView mboundView4;
    @Nullable
    private final android.widget.ImageView mboundView5;
    @Nullable
    private final android.widget.ImageView mboundView6;
    @Nullable
    private final android.widget.ImageView mboundView7;
    @Nullable
    private final android.widget.ImageView mboundView8;
    @Nullable
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 9 for the root and clickable views, 10 to 13 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable-field slots, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.talrenix.perfectface.ui.gradientround.GradientTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talrenix.perfectface.ui.gradientround.GradientTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.talrenix.perfectface.ui.gradientround.GradientTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, the one bit executeBindings tests, so the listeners are
                // attached on the next pass.
                mDirtyFlags = 0x2L;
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
        // 2 is the id of the layout variable
        if (2 == variableId) {
            setLayout((com.talrenix.perfectface.main.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayout(@Nullable com.talrenix.perfectface.main.vm.MainViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new view model changes no view; the
            // listeners see it because they read mLayout on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable-field slots, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor's invalidateAll sets 0x2 and the first pass attaches all nine
        // listeners; a later setLayout sets only 0x1, which this pass clears without doing
        // anything.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 calls toViewTutorial, 2 toQA, 3 toMine, 4 toDebug, 5 toVipMember, 6
        // toSetPermissions, 7 toService, 8 toShareFriend and 9 onWechatBeauty. Each case copies
        // mLayout into a local before the null test, so the call uses the reference that was
        // checked. An unmatched sourceId does nothing, and case order has no effect.
        switch(sourceId) {
            case 9: {
                // Layout
                com.talrenix.perfectface.main.vm.MainViewModel Layout = mLayout;


                // Layout != null
                boolean LayoutJavaLangObjectNull = false;



                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {




                    // Case 9 belongs to mCallback9, which executeBindings sets on mboundView9.
                    Layout.onWechatBeauty();
                }
                break;
            }
            case 7: {
                // Layout
                com.talrenix.perfectface.main.vm.MainViewModel Layout = mLayout;


                // Layout != null
                boolean LayoutJavaLangObjectNull = false;



                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {




                    // Case 7 belongs to mCallback7, set on mboundView7.
                    Layout.toService();
                }
                break;
            }
            case 8: {
                // Layout
                com.talrenix.perfectface.main.vm.MainViewModel Layout = mLayout;


                // Layout != null
                boolean LayoutJavaLangObjectNull = false;



                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {




                    // Case 8 belongs to mCallback8, set on mboundView8.
                    Layout.toShareFriend();
                }
                break;
            }
            case 5: {
                // Layout
                com.talrenix.perfectface.main.vm.MainViewModel Layout = mLayout;


                // Layout != null
                boolean LayoutJavaLangObjectNull = false;



                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {




                    // Case 5 belongs to mCallback5, set on mboundView5.
                    Layout.toVipMember();
                }
                break;
            }
            case 6: {
                // Layout
                com.talrenix.perfectface.main.vm.MainViewModel Layout = mLayout;


                // Layout != null
                boolean LayoutJavaLangObjectNull = false;



                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {




                    // Case 6 belongs to mCallback6, set on mboundView6.
                    Layout.toSetPermissions();
                }
                break;
            }
            case 3: {
                // Layout
                com.talrenix.perfectface.main.vm.MainViewModel Layout = mLayout;


                // Layout != null
                boolean LayoutJavaLangObjectNull = false;



                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {




                    // Case 3 belongs to mCallback3, set on mboundView3.
                    Layout.toMine();
                }
                break;
            }
            case 4: {
                // Layout
                com.talrenix.perfectface.main.vm.MainViewModel Layout = mLayout;


                // Layout != null
                boolean LayoutJavaLangObjectNull = false;



                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {




                    // Case 4 belongs to mCallback4, set on mboundView4.
                    Layout.toDebug();
                }
                break;
            }
            case 1: {
                // Layout
                com.talrenix.perfectface.main.vm.MainViewModel Layout = mLayout;


                // Layout != null
                boolean LayoutJavaLangObjectNull = false;



                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {




                    // Case 1 belongs to mCallback1, set on mboundView1.
                    Layout.toViewTutorial();
                }
                break;
            }
            case 2: {
                // Layout
                com.talrenix.perfectface.main.vm.MainViewModel Layout = mLayout;


                // Layout != null
                boolean LayoutJavaLangObjectNull = false;



                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {




                    // Case 2 belongs to mCallback2, set on mboundView2.
                    Layout.toQA();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Layout
        flag 1 (0x2L): null
    flag mapping end*/
}
