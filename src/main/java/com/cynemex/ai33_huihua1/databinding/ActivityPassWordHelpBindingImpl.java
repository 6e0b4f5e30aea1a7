/*
 * Builds the password help binding from an inflated tree: mapBindings fills slots from the id map,
 * and the second constructor casts five of them to views and wraps slot 2, the included bar's
 * root, in its own IncludeBarBinding. The include is found through the id map and not through
 * sIncludes, which stays null. The only state is mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings under the instance lock.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of activity_pass_word_help: slot 0 is the root, slots 1 to 6 the id-mapped views (the title bar through IncludeBarBinding).
 */
public class ActivityPassWordHelpBindingImpl extends ActivityPassWordHelpBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.bannerContainer, 1);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.includeBar, 2);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.layoutOne, 3);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.layoutTwo, 4);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tabOne, 5);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tabTwo, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces the value with
     * 0x1, so the binding reports pending work from its creation until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityPassWordHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One root plus the 6 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityPassWordHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 2 is null-checked: when mapBindings finds no view with that id, includeBar
        // becomes null instead of a bound IncludeBarBinding, while the other slots are cast
        // straight to the parent's view types.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (bindings[2] != null) ? com.cynemex.ai33_huihua1.databinding.IncludeBarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions: clearing the flags completes the bind.
            mDirtyFlags = 0;
        }
    }
}
