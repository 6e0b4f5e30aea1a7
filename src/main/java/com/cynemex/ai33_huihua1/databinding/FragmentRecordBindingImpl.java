/*
 * Binds the record-list layout, which includes an empty-state layout with its own binding.
 * mapBindings fills a 12-slot array using both the include table and the id table. The array
 * constructor passes the slots up and registers the included binding as a contained child before
 * invalidating. Dirty state lives in mDirtyFlags (bit 0x1: the include reported a change, bit 0x2:
 * invalidate all) plus the child's own flags, so invalidation, pending checks, lifecycle and
 * execution are each forwarded to the child.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRecordBindingImpl extends FragmentRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 12 binding slots; slot 1, a tagged RelativeLayout,
        // holds the include of empty_layout, whose binding object is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {2},
            new int[] {com.zhanglaosan.huihua.R.layout.empty_layout});
        // Ids fill slots 3 to 11; slot 0 is the root, and slots 1 and 2 are taken by the include
        // above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.mTitle, 3);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.btnSelectAll, 4);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.btCancel, 5);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.minLine, 6);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.recyclerView, 7);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.llLoading, 8);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.progress_bar, 9);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.btDelete, 10);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tvDeleteCount, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which onFieldChange matches as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.cynemex.ai33_huihua1.databinding.EmptyLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Slot 0 is the root view itself, so llContent and the root are the same LinearLayout; its
        // tag is cleared like the inner layout's.
        this.llContent.setTag(null);
        // Makes this binding the container of the included one, so the child's rebinds are driven
        // from this binding's executeBindings.
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; bit 0x1 is left for changes reported by the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both flag sets stay non-zero until the next
        // executeBindings.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because only this binding's
        // executeBindings runs it.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout's lifecycle-aware bindings follow this
        // screen's lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.cynemex.ai33_huihua1.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: with flags at 0, a change event with field id 0 sets them to 0x1 and returns true,
     * which makes the base class request a rebind; any other field id is ignored and returns
     * false.
     */
    public final boolean onChangeEmptyLayout(com.cynemex.ai33_huihua1.databinding.EmptyLayoutBinding EmptyLayout, int fieldId) {
        // field id 0 stands for "all properties changed"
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the included binding runs its own pending bindings; a
        // change arriving after the clear sets the flags again and causes another pass.
        executeBindingsOn(emptyLayout);
    }
}
