package com.zz.icebag.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zz.icebag.R;

/**
 * The loading dialog (layout dialog_loading). Only one is kept: creating a new one dismisses the
 * one showing.
 */
public class DialogUtils {

    private static Dialog loadingDialog;

    /**
     * Shows a dialog with a progress indicator and msg. Its tv_over (中止) calls abortListener with
     * the tv_over view; with a null listener tv_over is hidden.
     */
    public static Dialog createLoadingDialog(Context context, String msg, View.OnClickListener abortListener) {
        cancelLoadingDialog();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        TextView tvOver = view.findViewById(R.id.tv_over);
        tvMsg.setText(msg);
        if (abortListener != null) {
            tvOver.setOnClickListener(abortListener);
        } else {
            tvOver.setVisibility(View.GONE);
        }

        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(view);
        loadingDialog.setCanceledOnTouchOutside(false);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loadingDialog.show();
        return loadingDialog;
    }

    public static void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
