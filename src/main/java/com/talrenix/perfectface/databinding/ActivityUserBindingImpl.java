/*
 * Concrete binding for activity_user that pushes a MineViewModel's observable fields onto the
 * views and routes seven click listeners back to view-model actions. setLayout, invalidateAll and
 * the field-change handlers only OR bits into mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears that mask and refreshes only the view groups
 * whose bits are set. Observable slots 0 to 4 track the machine code, the use-time text, two reads
 * of the VIP type and the phone, and slot 5 tracks the title include. The title and lay_rv
 * includes are invalidated, given lifecycle owners and executed alongside this binding.
 */
package com.talrenix.perfectface.databinding;

import android.view.View;

import android.text.TextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;

public class ActivityUserBindingImpl extends ActivityUserBinding implements com.talrenix.perfectface.generated.callback.OnClickListener.Listener {

  /**
   * Slot plan for mapBindings: 20 slots, with the root in slot 0 including view_model_title into
   * slot 17, and view slot 16 including lay_rv into slot 18.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views located by id rather than by binding tag; the avatar image lands in slot 19.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, 
        new String[] {"view_model_title"},
        new int[] {17},
        new int[] {R.layout.view_model_title});
    sIncludes.setIncludes(16, 
        new String[] {"lay_rv"},
        new int[] {18},
        new int[] {R.layout.lay_rv});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_mine_avatar, 19);
  }
  // views
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  /**
   * Views 10 to 12 each open membership on click, and the VIP type decides which of them is
   * visible.
   */
  private final com.talrenix.perfectface.ui.gradientround.GradientTextView mboundView10;
  private final com.talrenix.perfectface.ui.gradientround.GradientTextView mboundView11;
  private final com.talrenix.perfectface.ui.gradientround.GradientTextView mboundView12;
  private final android.widget.TextView mboundView13;
  private final android.widget.TextView mboundView14;
  private final android.widget.TextView mboundView15;
  private final com.talrenix.perfectface.ui.gradientround.GradientRelativeLayout mboundView16;
  /**
   * Binding of the lay_rv layout included inside mboundView16; it receives the view model's rvVM.
   */
  private final LayRvBinding mboundView161;
  private final android.widget.ImageView mboundView2;
  private final android.widget.LinearLayout mboundView3;
  private final android.widget.ImageView mboundView4;
  private final android.widget.TextView mboundView5;
  private final android.widget.ImageView mboundView6;
  private final android.widget.RelativeLayout mboundView7;
  private final android.widget.TextView mboundView8;
  private final android.widget.TextView mboundView9;
  // listeners
  private final View.OnClickListener mCallback27;
  /**
   * Each listener carries a source id from 1 to 7 that _internalCallbackOnClick switches on; the
   * number in the field name is not that id, so mCallback22 is id 1 and mCallback28 is id 7.
   */
  private final View.OnClickListener mCallback23;
  private final View.OnClickListener mCallback28;
  private final View.OnClickListener mCallback24;
  private final View.OnClickListener mCallback25;
  private final View.OnClickListener mCallback26;
  private final View.OnClickListener mCallback22;

  /**
   * mapBindings walks the inflated tree once and fills a 20-entry array by tag, include and id;
   * the private constructor then unpacks that array.
   */
  public ActivityUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six observable slots are reserved, 0 to 4 for view-model fields and 5 for the title include;
    // slot 19 is the avatar, 17 the title binding and 1 the user id text.
    super(bindingComponent, root, 6
        , (android.widget.ImageView) bindings[19]
        , (ViewModelTitleBinding) bindings[17]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // The layout's binding tags are only needed by mapBindings, so each captured view's tag is
    // reset to null.
    this.mboundView0.setTag(null);
    this.mboundView10 = (com.talrenix.perfectface.ui.gradientround.GradientTextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (com.talrenix.perfectface.ui.gradientround.GradientTextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (com.talrenix.perfectface.ui.gradientround.GradientTextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (com.talrenix.perfectface.ui.gradientround.GradientRelativeLayout) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView161 = (LayRvBinding) bindings[18];
    // Makes rebind requests from the include go through this binding.
    setContainedBinding(this.mboundView161);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    setContainedBinding(this.title);
    this.tvUserid.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can find it again from that view.
    setRootTag(root);
    // listeners
    mCallback27 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 6);
    mCallback23 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 2);
    mCallback28 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 7);
    mCallback24 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 3);
    mCallback25 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 4);
    mCallback26 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 5);
    mCallback22 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 1);
    // Starts a first full pass, which is also the only pass that attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs and replaces the initial all-ones value; bit 0x80 alone reaches
        // every group in executeBindings, because every mask tested there includes it.
        mDirtyFlags = 0x80L;
    }
    // The includes keep their own dirty state, so each is invalidated separately.
    title.invalidateAll();
    mboundView161.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work in this binding or in either include counts, so callers see one combined
        // answer.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (title.hasPendingBindings()) {
        return true;
    }
    if (mboundView161.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 2 is the only variable id handled, the same one setLayout notifies; any other id returns
    // false and changes nothing.
    if (2 == variableId) {
      setLayout((com.talrenix.perfectface.mine.vm.MineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLayout(com.talrenix.perfectface.mine.vm.MineViewModel Layout) {
    // A null view model is allowed; executeBindings then leaves the texts null and treats the VIP
    // type as 0.
    this.mLayout = Layout;
    synchronized(this) {
        // Bit 0x40 re-runs every group, so each getter of the new model is read and each
        // observable slot is re-registered.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(2);
    // Schedules executeBindings rather than running it now.
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The includes observe with the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
    mboundView161.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when a registered observable reports a change; localFieldId is the slot given to
    // updateRegistration, and returning true means a bit was set and a rebind is wanted.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutMMachineCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeLayoutMUseTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeLayoutMVipType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeLayoutMVipType1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeLayoutMUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeTitle((ViewModelTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutMMachineCode(androidx.databinding.ObservableField<java.lang.String> LayoutMMachineCode, int fieldId) {
    // fieldId 0 means the whole ObservableField changed; any other property id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 reaches executeBindings through mask 0xd1, so the user id text is recomputed.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutMUseTimeText(androidx.databinding.ObservableField<java.lang.String> LayoutMUseTimeText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 only refreshes the use-time text in mboundView9.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutMVipType(androidx.databinding.ObservableField<java.lang.Integer> LayoutMVipType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x4 recomputes the visibility, icon, label and colour group that runs under mask
          // 0xc4.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutMVipType1(androidx.databinding.ObservableField<java.lang.Integer> LayoutMVipType1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x8 recomputes mboundView6, mboundView7's background and mboundView8's label, all
          // under mask 0xc8.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutMUserPhone(androidx.databinding.ObservableField<java.lang.String> LayoutMUserPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x10 re-reads the phone, which decides both the user id text and mboundView2's
          // visibility.
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(ViewModelTitleBinding Title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x20 is in none of the masks in executeBindings, so it only keeps
          // hasPendingBindings true; the title include rebinds itself through executeBindingsOn.
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are taken and cleared inside the lock, so a change that arrives during this pass sets
    // fresh bits and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so a concurrent setLayout cannot swap the model midway through the
    // pass.
    com.talrenix.perfectface.mine.vm.MineViewModel layout = mLayout;
    com.talrenix.perfectface.ui.rv.RecyclerViewVM rvVMLayout = null;
    com.talrenix.perfectface.viewmodel.TitleViewModel layoutMTitleVM = null;
    java.lang.String layoutMUseTimeTextGet = null;
    java.lang.String layoutMUserPhoneGet = null;
    java.lang.String layoutMMachineCodeGet = null;
    java.lang.String tvUseridText = null;
    boolean showMachineCode = false;
    boolean vipType1Eq0 = false;
    int layoutMVipType1Get = 0;
    int mboundView10Visibility = 0;
    int mboundView11Visibility = 0;
    int mboundView12Visibility = 0;
    int mboundView3Visibility = 0;
    int mboundView4Icon = 0;
    int mboundView5Text = 0;
    int mboundView5TextColor = 0;
    int mboundView6Visibility = 0;
    int mboundView2Visibility = 0;
    int mboundView8Text = 0;
    // 0xdf covers every source bit except the title's 0x20, so a title-only change skips all the
    // reads below.
    if ((dirtyFlags & 0x00000000000000dfL) != 0) {
      if ((dirtyFlags & 0x00000000000000c0L) != 0) {
        // The title and list view models are plain getters with no observable slot, so they
        // refresh only on 0x40 or 0x80.
        if (layout != null) {
          // read layout.mTitleVM
          layoutMTitleVM = layout.getMTitleVM();
          // read layout.rvVM
          rvVMLayout = layout.getRvVM();
        }
      }
      if ((dirtyFlags & 0x00000000000000c2L) != 0) {
        androidx.databinding.ObservableField<java.lang.String> layoutMUseTimeText = null;
        if (layout != null) {
          // read layout.mUseTimeText
          layoutMUseTimeText = layout.getMUseTimeText();
        }
        // Re-registering on every pass moves slot 1 onto whichever field the current model
        // returns; a null field unregisters the slot and leaves the text null.
        updateRegistration(1, layoutMUseTimeText);
        if (layoutMUseTimeText != null) {
          layoutMUseTimeTextGet = (java.lang.String) layoutMUseTimeText.get();
        }
      }
      if ((dirtyFlags & 0x00000000000000c4L) != 0) {
        androidx.databinding.ObservableField<java.lang.Integer> layoutMVipType = null;
        if (layout != null) {
          // read layout.mVipType
          layoutMVipType = layout.getMVipType();
        }
        updateRegistration(2, layoutMVipType);

        // safeUnbox turns a missing field or a null value into 0, so with no data the VIP type
        // behaves as 0.
        int layoutMVipTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(layoutMVipType != null ? (java.lang.Integer) layoutMVipType.get() : null);
        boolean vipTypeEq2 = layoutMVipTypeGet == 2;
        boolean vipTypeEq1 = layoutMVipTypeGet == 1;
        boolean vipTypeEq0 = layoutMVipTypeGet == 0;
        if((dirtyFlags & 0x00000000000000c4L) != 0) {
          if(vipTypeEq2) {
                dirtyFlags |= 0x0000000000200000L;
                dirtyFlags |= 0x0000000000800000L;
          }
          else {
                dirtyFlags |= 0x0000000000100000L;
                dirtyFlags |= 0x0000000000400000L;
          }
        }
        if((dirtyFlags & 0x00000000000000c4L) != 0) {
          if(vipTypeEq1) {
                dirtyFlags |= 0x0000000000000800L;
          }
          else {
                dirtyFlags |= 0x0000000000000400L;
          }
        }
        if((dirtyFlags & 0x00000000000000c4L) != 0) {
          if(vipTypeEq0) {
                dirtyFlags |= 0x0000000000000200L;
                dirtyFlags |= 0x0000000000020000L;
                dirtyFlags |= 0x0000000008000000L;
                dirtyFlags |= 0x0000000080000000L;
          }
          else {
                dirtyFlags |= 0x0000000000000100L;
                dirtyFlags |= 0x0000000000010000L;
                dirtyFlags |= 0x0000000004000000L;
                dirtyFlags |= 0x0000000040000000L;
          }
        }
        // Example: type 2 hides mboundView3 and shows only mboundView12; type 1 shows only
        // mboundView11; type 0 shows only mboundView10; any other value, say 5, hides all three
        // and keeps mboundView3 visible.
        mboundView3Visibility = vipTypeEq2 ? View.GONE : View.VISIBLE;
        mboundView12Visibility = vipTypeEq2 ? View.VISIBLE : View.GONE;
        mboundView11Visibility = vipTypeEq1 ? View.VISIBLE : View.GONE;
        mboundView10Visibility = vipTypeEq0 ? View.VISIBLE : View.GONE;
        // Type 0 selects mine_vip_grey_icon, vip_normal and color_b2b1b1; every other type gets
        // mine_vip_icon, vip_year and color_d17420.
        mboundView4Icon = vipTypeEq0 ? R.mipmap.mine_vip_grey_icon : R.mipmap.mine_vip_icon;
        mboundView5Text = vipTypeEq0 ? R.string.vip_normal : R.string.vip_year;
        if (vipTypeEq0) {
          mboundView5TextColor = getColorFromResource(mboundView5, R.color.color_b2b1b1);
        }
        else {
          mboundView5TextColor = getColorFromResource(mboundView5, R.color.color_d17420);
        }
      }
      if ((dirtyFlags & 0x00000000000000c8L) != 0) {
        androidx.databinding.ObservableField<java.lang.Integer> layoutMVipType1 = null;
        if (layout != null) {
          // read layout.mVipType
          layoutMVipType1 = layout.getMVipType();
        }
        // Slot 3 watches the same getMVipType field as slot 2, so one change to that field sets
        // both 0x4 and 0x8.
        updateRegistration(3, layoutMVipType1);

        layoutMVipType1Get = androidx.databinding.ViewDataBinding.safeUnbox(layoutMVipType1 != null ? (java.lang.Integer) layoutMVipType1.get() : null);
        vipType1Eq0 = layoutMVipType1Get == 0;
        boolean vipType1Gt0 = layoutMVipType1Get > 0;
        if((dirtyFlags & 0x00000000000000c8L) != 0) {
          if(vipType1Eq0) {
                dirtyFlags |= 0x0000000000080000L;
          }
          else {
                // Bit 0x40000 marks a non-zero type, which lets the block further down choose
                // between the year and life labels.
                dirtyFlags |= 0x0000000000040000L;
          }
        }
        if((dirtyFlags & 0x00000000000000c8L) != 0) {
          dirtyFlags |= vipType1Gt0 ? 0x0000000000008000L : 0x0000000000004000L;
        }
        // Visible only for types above zero, so a negative type hides it just as 0 does.
        mboundView6Visibility = vipType1Gt0 ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x00000000000000d1L) != 0) {
        androidx.databinding.ObservableField<java.lang.String> layoutMUserPhone = null;
        if (layout != null) {
          // read layout.mUserPhone
          layoutMUserPhone = layout.getMUserPhone();
        }
        updateRegistration(4, layoutMUserPhone);
        if (layoutMUserPhone != null) {
          layoutMUserPhoneGet = (java.lang.String) layoutMUserPhone.get();
        }

        // TextUtils.isEmpty is true for a null phone as well as a zero-length one; either way the
        // machine code is shown in its place.
        showMachineCode = TextUtils.isEmpty(layoutMUserPhoneGet);
        if((dirtyFlags & 0x00000000000000d1L) != 0) {
          if(showMachineCode) {
                // Bit 0x2000 is what lets the machine-code block below run.
                dirtyFlags |= 0x0000000000002000L;
          }
          else {
                dirtyFlags |= 0x0000000000001000L;
          }
        }
        if((dirtyFlags & 0x00000000000000d0L) != 0) {
          dirtyFlags |= showMachineCode ? 0x0000000002000000L : 0x0000000001000000L;
        }
        if ((dirtyFlags & 0x00000000000000d0L) != 0) {
          mboundView2Visibility = showMachineCode ? View.VISIBLE : View.GONE;
        }
      }
    }
    // the machine code is only read when it is shown instead of the phone
    if ((dirtyFlags & 0x0000000000002000L) != 0) {
      androidx.databinding.ObservableField<java.lang.String> layoutMMachineCode = null;
      if (layout != null) {
        // read layout.mMachineCode
        layoutMMachineCode = layout.getMMachineCode();
      }
      // While a phone is set this registration is skipped, so slot 0 keeps watching whatever field
      // it last held.
      updateRegistration(0, layoutMMachineCode);
      if (layoutMMachineCode != null) {
        layoutMMachineCodeGet = (java.lang.String) layoutMMachineCode.get();
      }
    }
    if ((dirtyFlags & 0x0000000000040000L) != 0) {
      // Reached only for non-zero types: 1 gives vip_year, and any other non-zero value, such as 2
      // or -1, gives vip_life.
      boolean vipType1Eq1 = layoutMVipType1Get == 1;
      if((dirtyFlags & 0x0000000000040000L) != 0) {
        dirtyFlags |= vipType1Eq1 ? 0x0000000020000000L : 0x0000000010000000L;
      }
      mboundView8Text = vipType1Eq1 ? R.string.vip_year : R.string.vip_life;
    }
    if ((dirtyFlags & 0x00000000000000d1L) != 0) {
      // Example: a null phone puts the machine code into tvUserid; a phone of any length puts the
      // phone there.
      tvUseridText = showMachineCode ? layoutMMachineCodeGet : layoutMUserPhoneGet;
    }
    if ((dirtyFlags & 0x00000000000000c8L) != 0) {
      // Type 0 overrides the label with vip_open, so the label is vip_open for 0, vip_year for 1
      // and vip_life otherwise.
      if (vipType1Eq0) {
        mboundView8Text = R.string.vip_open;
      }
    }
    else {
      // Without 0xc8 the label is not applied below, so this zero never reaches setText.
      mboundView8Text = 0;
    }
    if ((dirtyFlags & 0x0000000000000080L) != 0) {
      // The listeners depend on no data, so they are attached only on the full invalidation bit
      // 0x80.
      this.mboundView10.setOnClickListener(mCallback23);
      this.mboundView11.setOnClickListener(mCallback24);
      this.mboundView12.setOnClickListener(mCallback25);
      this.mboundView13.setOnClickListener(mCallback26);
      this.mboundView14.setOnClickListener(mCallback27);
      this.mboundView15.setOnClickListener(mCallback28);
      this.mboundView2.setOnClickListener(mCallback22);
    }
    // Applies the values from the 0xc4 group; when that group did not run, nothing here is
    // touched, so its zero defaults are never applied.
    if ((dirtyFlags & 0x00000000000000c4L) != 0) {
      this.mboundView10.setVisibility(mboundView10Visibility);
      this.mboundView11.setVisibility(mboundView11Visibility);
      this.mboundView12.setVisibility(mboundView12Visibility);
      this.mboundView3.setVisibility(mboundView3Visibility);
      // Hands the chosen icon resource id to the setUri adapter on mboundView4.
      BindingAdaptersKt.setUri(this.mboundView4, mboundView4Icon);
      this.mboundView5.setText(mboundView5Text);
      this.mboundView5.setTextColor(mboundView5TextColor);
    }
    if ((dirtyFlags & 0x00000000000000c0L) != 0) {
      // The title and list models go to the includes here and are applied when those includes
      // execute at the end.
      this.mboundView161.setRv(rvVMLayout);
      this.title.setTitle(layoutMTitleVM);
    }
    // Kept apart from the 0xd1 block, because mboundView2's visibility does not depend on the
    // machine code.
    if ((dirtyFlags & 0x00000000000000d0L) != 0) {
      this.mboundView2.setVisibility(mboundView2Visibility);
    }
    if ((dirtyFlags & 0x00000000000000c8L) != 0) {
      this.mboundView6.setVisibility(mboundView6Visibility);
      // The background adapter receives the raw VIP type, which is 0 when the field is absent.
      BindingAdaptersKt.setBackground(this.mboundView7, layoutMVipType1Get);
      this.mboundView8.setText(mboundView8Text);
    }
    if ((dirtyFlags & 0x00000000000000c2L) != 0) {
      // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
      TextViewBindingAdapter.setText(this.mboundView9, layoutMUseTimeTextGet);
    }
    if ((dirtyFlags & 0x00000000000000d1L) != 0) {
      TextViewBindingAdapter.setText(this.tvUserid, tvUseridText);
    }
    // Runs the includes' pending work after this binding's own views are set.
    executeBindingsOn(title);
    executeBindingsOn(mboundView161);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // layout
    com.talrenix.perfectface.mine.vm.MineViewModel layout = mLayout;
    // layout != null
    boolean layoutJavaLangObjectNull = false;



    // sourceId is the one the listener was built with in the constructor: 1 calls onCopy, 2 to 4
    // all call onOpenMember, 5 toSetPermissions, 6 toQA and 7 toViewTutorial; every case does
    // nothing while no view model is set.
    switch(sourceId) {
      case 3: {
        // layout != null
        layoutJavaLangObjectNull = (layout) != (null);
        if (layoutJavaLangObjectNull) {
          // callback
          layout.onOpenMember();
        }
        break;
      }
      case 2: {
        // layout != null
        layoutJavaLangObjectNull = (layout) != (null);
        if (layoutJavaLangObjectNull) {
          // callback
          layout.onOpenMember();
        }
        break;
      }
      case 4: {
        // layout != null
        layoutJavaLangObjectNull = (layout) != (null);
        if (layoutJavaLangObjectNull) {
          // callback
          layout.onOpenMember();
        }
        break;
      }
      case 1: {
        // layout != null
        layoutJavaLangObjectNull = (layout) != (null);
        // Triggered by mboundView2, which is visible only while the phone is empty.
        if (layoutJavaLangObjectNull) {
          // callback
          layout.onCopy();
        }
        break;
      }
      case 6: {
        // layout != null
        layoutJavaLangObjectNull = (layout) != (null);
        if (layoutJavaLangObjectNull) {
          // callback
          layout.toQA();
        }
        break;
      }
      case 7: {
        // layout != null
        layoutJavaLangObjectNull = (layout) != (null);
        if (layoutJavaLangObjectNull) {
          // callback
          layout.toViewTutorial();
        }
        break;
      }
      case 5: {
        // layout != null
        layoutJavaLangObjectNull = (layout) != (null);
        if (layoutJavaLangObjectNull) {
          // callback
          layout.toSetPermissions();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
