/*
 * Connects the main screen's inflated view tree to its binding object. The static table maps 27
 * view ids to slots 1 to 27 of a 28-slot array, and the one-argument constructor fills that array
 * by walking the tree. The array constructor then passes each slot to the superclass fields and
 * keeps slot 0 as the root. There are no variables or observed fields, so the only state is the
 * dirty-flag word: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it, each under the instance lock.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array built by mapBindings; slot 0 is
        // reserved for the root, so ids take slots 1 through 27 and the array must hold at least
        // 28 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.minLine, 1);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linNewHand, 2);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linClickSDHH, 3);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.relClickChongHui, 4);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linWzwl, 5);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linClickSheYing, 6);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linGf, 7);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linClickSM, 8);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.linCH, 9);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.click1, 10);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.click2, 11);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.click3, 12);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.click5, 13);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.click4, 14);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.click6, 15);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.click7, 16);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.click8, 17);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.click9, 18);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.click10, 19);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.click11, 20);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.click12, 21);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.click13, 22);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.click14, 23);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.clickclick15, 24);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.click16, 25);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.click17, 26);
        sViewsWithIds.put(com.zhanglaosan.huihua.R.id.click18, 27);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one root slot plus the 27 id slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observed fields; each cast must match the view type found in that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then tags the root with this binding so the binding can be looked
        // up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind so executeBindings runs on the next
        // scheduled pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate-all bit; with no bound expressions there are no
                // other bits to set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1L; for example, after
            // construction the value is 0x1, so this returns true until executeBindings resets it
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observed-field count of 0, no change event can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions to evaluate, so views keep their
            // inflated state.
            mDirtyFlags = 0;
        }
    }
}
