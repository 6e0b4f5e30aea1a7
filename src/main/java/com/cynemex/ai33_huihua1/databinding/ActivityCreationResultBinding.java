/*
 * Holds the result screen's loading, result and error views as final, non-null fields. The
 * constructor fills them once with views that ActivityCreationResultBindingImpl passes in.
 */
package com.cynemex.ai33_huihua1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_creation_result (CreationResultActivity): loading, result with copy, error
 * with retry.
 */
public abstract class ActivityCreationResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCopy;

    @NonNull
    public final TextView btnRetry;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvResult;

    /**
     * The arguments come from bindings array slots in field order. For example, btnCopy is slot 4
     * and btnRetry is slot 7.
     */
    public ActivityCreationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCopy, TextView btnRetry, LinearLayout llError, LinearLayout llLoading,
            LinearLayout llResult, TextView tvError, TextView tvResult) {
        // The Impl passes 0 local fields, so nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopy = btnCopy;
        this.btnRetry = btnRetry;
        this.llError = llError;
        this.llLoading = llLoading;
        this.llResult = llResult;
        this.tvError = tvError;
        this.tvResult = tvResult;
    }
}
