/*
 * Collects the options of a progress dialog in a Builder, then on show copies them onto a new
 * BaseCircleDialog and shows it under the tag "LoadingDialog". Without setters the dialog has
 * width 0.5, can be cancelled both by back and by a touch outside, shows no text and uses the
 * spinner style. The shown dialog is returned, so the caller keeps it to dismiss later.
 */
package widget;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.BaseCircleDialog;

/**
 * Builds and shows the progress dialog ("正在登录..." and the like) of the CircleDialog library.
 */
public class LoadingDialog {

    public static class Builder {
        public float width = 0.5f;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public String progressText = "";
        public int progressStyle = BaseCircleDialog.PROGRESS_SPINNER;

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setProgressText(String progressText) {
            this.progressText = progressText;
            return this;
        }

        public Builder setProgressStyle(int progressStyle) {
            this.progressStyle = progressStyle;
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            BaseCircleDialog dialog = new BaseCircleDialog();
            dialog.width = width;
            // Cancelable goes through the DialogFragment call, while the other options are plain
            // fields of the dialog that must be set before show.
            dialog.setCancelable(cancelable);
            dialog.canceledOnTouchOutside = canceledOnTouchOutside;
            dialog.progressText = progressText;
            dialog.progressStyle = progressStyle;
            // Every call shows a new dialog under the same tag, so findFragmentByTag with
            // "LoadingDialog" returns only one of them.
            dialog.show(manager, "LoadingDialog");
            return dialog;
        }
    }
}
