/*
 * Binds activity_creation. mapBindings walks the root view once and fills an array, putting the
 * root at index 0 and each view whose id is listed in sViewsWithIds at its listed index. The
 * second constructor passes those entries to the base class and tags the root. With no variables,
 * mDirtyFlags only records whether a rebind is pending, and executeBindings only clears it.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_creation, a layout with no variables: slot 0 is the root, slots 1 to 9
 * the id-mapped views.
 */
public class ActivityCreationBindingImpl extends ActivityCreationBinding  {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index in the bindings array. The base constructor reads the entries in
        // its own parameter order, not in this order.
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.ivBack, 1);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.btnHistory, 2);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.etInput, 3);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.ivClear, 4);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvCount, 5);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvLanguageOne, 6);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvLanguageTwo, 7);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvGenerate, 8);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.adContainer, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * -1 sets every bit. The constructor's invalidateAll call then narrows it to the single bit
     * this layout uses.
     */
    public long mDirtyFlags = -1L;

    public ActivityCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 10 because it must exceed the highest index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because this layout observes nothing. The casts must match each view's
        // type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings has already read. setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending. The check runs under the same lock as every
            // write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags completes the bind.
            mDirtyFlags = 0;
        }
    }
}
