/*
 * Builds and shows a centered, square exit dialog sized from the screen width, offering a quit
 * button and a button that opens a store search for launcher themes. Both click listeners share
 * the one dialog and dismiss it before acting: quit then hands control to the caller's callback,
 * while the other starts a view intent.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.theme.v545b0f073685d83f2fc283fc.R;

public final class ExitDialog {

    public static void showExitDialog(Context context, ExitCallback exitCallback) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = View.inflate(context, R.layout.exit_dialog, null);
        int screenWidth = DisplayUtil.getScreenWidth(context);
        ImageView ivBackground = view.findViewById(R.id.iv_background);
        TextView btQuit = view.findViewById(R.id.bt_quit);
        TextView btGetMoreTheme = view.findViewById(R.id.bt_get_more_theme);
        // The background image is half as tall as the dialog is wide. For example, with a screen
        // width of 1080, 1080 * 0.97 = 1047.6, which is cast to 1047; integer division by 2 then
        // gives 523.
        ivBackground.getLayoutParams().height = (int) (screenWidth * 0.97F) / 2;
        btQuit.setOnClickListener(new QuitClickListener(dialog, context, exitCallback));
        btGetMoreTheme.setOnClickListener(new GetMoreThemeClickListener(dialog, context));
        dialog.show();
        // The window attributes are changed after show(), once the dialog's window exists.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Width and height use the same expression, so the dialog is square, for example 1047 by
        // 1047 on a 1080-wide screen.
        attributes.width = (int) (screenWidth * 0.97F);
        attributes.height = (int) (screenWidth * 0.97F);
        window.setAttributes(attributes);
        // The inflated layout replaces the dialog's default content.
        dialog.setContentView(view);
        context.getPackageName();
    }

    private static final class QuitClickListener implements View.OnClickListener {
        private final AlertDialog dialog;
        private final ExitCallback exitCallback;

        QuitClickListener(AlertDialog dialog, Context context, ExitCallback exitCallback) {
            this.dialog = dialog;
            this.exitCallback = exitCallback;
        }

        @Override
        public void onClick(View v) {
            // The dialog is closed before the callback runs, so it is gone before the caller's
            // exit handling starts.
            dialog.dismiss();
            exitCallback.onExit();
        }
    }

    private static final class GetMoreThemeClickListener implements View.OnClickListener {
        private final AlertDialog dialog;
        private final Context context;

        GetMoreThemeClickListener(AlertDialog dialog, Context context) {
            this.dialog = dialog;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // The market URI hands a search for "launcher theme" to whichever app handles that
            // scheme.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=launcher theme")));
        }
    }
}
