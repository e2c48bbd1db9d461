package me.drakeet.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for drakeet's MaterialDialog (me.drakeet.materialdialog), which no registry here serves,
 * over the platform's AlertDialog. A button calls its View.OnClickListener and does not close the
 * dialog: the callers dismiss it themselves, and some go on only from a button (the forced update
 * keeps its dialog open), so the dialog cannot be cancelled either.
 */
public class MaterialDialog {

    private final AlertDialog.Builder builder;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;
    private AlertDialog dialog;

    public MaterialDialog(Context context) {
        builder = new AlertDialog.Builder(context).setCancelable(false);
    }

    public MaterialDialog setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public MaterialDialog setPositiveButton(String text, View.OnClickListener listener) {
        builder.setPositiveButton(text, null);
        positiveListener = listener;
        return this;
    }

    public MaterialDialog setNegativeButton(String text, View.OnClickListener listener) {
        builder.setNegativeButton(text, null);
        negativeListener = listener;
        return this;
    }

    public void show() {
        dialog = builder.show();
        if (positiveListener != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(positiveListener);
        }
        if (negativeListener != null) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(negativeListener);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
