/*
 * Binds activity_login_daohang19. The static table gives each id-carrying view its own array
 * index, in the same alphabetical order as the base class parameters. mapBindings fills a 27-entry
 * array, with the root at index 0. The second constructor passes indexes 1 to 26 straight through
 * in order, then tags the root and starts the first bind. With no variables, mDirtyFlags only
 * records whether a rebind is pending, and executeBindings only clears it.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of activity_login_daohang19: slot 0 is the root, slots 1 to 26 the id-mapped views; no variables.
 */
public class ActivityLoginDaohang19BindingImpl extends ActivityLoginDaohang19Binding  {

    /**
     * Null because no bound layouts are included.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes follow the base constructor's parameter order, so the casts below read 1 to 26
        // in sequence.
        sViewsWithIds = new android.util.SparseIntArray();
        // btnSubmit comes first in alphabetical order, so it takes index 1.
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.btnSubmit, 1);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.etAccount, 2);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.etCode, 3);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.etPassword, 4);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.etPasswordConfirm, 5);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.imgClose2, 6);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.imgReturn, 7);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.ivAgreeCheck, 8);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.layoutAgreement, 9);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.layoutCode, 10);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.layoutEntry, 11);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.layoutEntryButtons, 12);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.layoutForm, 13);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.layoutPasswordConfirm, 14);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.lineCode, 15);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linePasswordConfirm, 16);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvAccountLabel, 17);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvAgreeTip, 18);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvAppName, 19);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvForgetPassword, 20);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvFormTitle, 21);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvPrivacyPolicy, 22);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvSendCode, 23);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvToLogin, 24);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvToRegister, 25);
        // The last index, 26, sets the array size of 27 used below.
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvUserAgreement, 26);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * -1 sets every bit until the constructor's invalidateAll call leaves only one.
     */
    public long mDirtyFlags = -1L;

    /**
     * This constructor runs the layout scan. The three-argument constructor can also be handed an
     * array that is already filled.
     */
    public ActivityLoginDaohang19BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One root plus the 26 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityLoginDaohang19BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout. A mismatch throws ClassCastException
        // while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // The root is a RelativeLayout, unlike the LinearLayout roots of the other screens.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings has already read.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Sets the dirty bit and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One bit, because the layout has no variables.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that guards every write to them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock makes the clear visible to hasPendingBindings on other threads.
        synchronized(this) {
            // No expressions: clearing the flags completes the bind.
            mDirtyFlags = 0;
        }
    }
}
