package com.cynemex.ai33_huihua1.entity;

/**
 * Confirm callback of the app's dialogs.
 */
public interface IDialogCallBack {
    void ok(String type);
}
