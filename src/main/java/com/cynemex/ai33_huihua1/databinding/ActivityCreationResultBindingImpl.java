/*
 * Binds activity_creation_result. mapBindings fills an array of 8 entries, with the root at index
 * 0 and each view listed in sViewsWithIds at its listed index. The second constructor hands those
 * views to the base class and tags the root. There are no variables, so mDirtyFlags only records
 * whether a rebind is pending.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_creation_result, a layout with no variables: slot 0 is the root, slots 1
 * to 7 the id-mapped views (the included title bar is a plain view tree).
 */
public class ActivityCreationResultBindingImpl extends ActivityCreationResultBinding  {

    /**
     * No included layouts are bound.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are array indexes. The constructor below reads them in the base class's
        // parameter order, for example 4 first for btnCopy.
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.llLoading, 1);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.llResult, 2);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvResult, 3);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.btnCopy, 4);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.llError, 5);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvError, 6);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.btnRetry, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * -1 sets every bit until the constructor's invalidateAll call narrows it to one.
     */
    public long mDirtyFlags = -1L;

    public ActivityCreationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 8 because it must exceed the highest index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityCreationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings has read. setRootTag then links this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because this layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked, matching the locked writes to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set, without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, because no expressions exist.
            mDirtyFlags = 0;
        }
    }
}
