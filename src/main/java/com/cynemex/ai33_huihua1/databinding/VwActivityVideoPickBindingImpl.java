/*
 * Binds the video-picking layout: the id table puts 11 views in slots 1 to 11, and mapBindings
 * fills a 12-slot array from the view tree. The array constructor casts each slot to its view type
 * for the superclass and keeps slot 0 as the root. There are no variables, expressions or observed
 * fields, so the only state is mDirtyFlags, set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings under the instance lock.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VwActivityVideoPickBindingImpl extends VwActivityVideoPickBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 11; slot 0 is the root, which is why 12 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tb_pick, 1);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.rl_back, 2);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.mTitle, 3);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.ll_folder, 4);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.tv_folder, 5);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.iv_folder, 6);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.rv_top_divider, 7);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.rv_video_pick, 8);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.pb_video_pick, 9);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.relalg3, 10);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.rl_done, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * -1L sets all bits, so the binding counts as pending from the moment it is created.
     */
    public long mDirtyFlags = -1L;

    public VwActivityVideoPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public VwActivityVideoPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor; for example, slot 6 is the
        // folder icon and slot 5 the folder label, and a wrong type in any slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Taking the lock keeps this write from racing the clear in executeBindings on
                // another thread.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
