/*
 * Holds the creation screen's views as final, non-null fields. The constructor fills them once
 * with views that the Impl subclass has already found in the inflated layout.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_creation (CreationActivity): keywords, counter, language tabs, generate.
 */
public abstract class ActivityCreationBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView btnHistory;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvGenerate;

    @NonNull
    public final TextView tvLanguageOne;

    @NonNull
    public final TextView tvLanguageTwo;

    /**
     * The arguments arrive in field order from ActivityCreationBindingImpl, which takes them from
     * its bindings array slots. For example, adContainer comes from slot 9, not slot 1.
     */
    public ActivityCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, TextView btnHistory, EditText etInput, ImageView ivBack,
            ImageView ivClear, TextView tvCount, TextView tvGenerate, TextView tvLanguageOne,
            TextView tvLanguageTwo) {
        // ActivityCreationBindingImpl passes 0 local fields, so the base class watches no
        // observables for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btnHistory = btnHistory;
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.tvCount = tvCount;
        this.tvGenerate = tvGenerate;
        this.tvLanguageOne = tvLanguageOne;
        this.tvLanguageTwo = tvLanguageTwo;
    }
}
