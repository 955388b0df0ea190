/*
 * Asks the user to install a new app version, using the base dialog's title, content area and two
 * buttons. When the server sends no title, the title falls back to 发现新版本 plus the version. The
 * release notes sit left-aligned in a single-message view. 立即更新 starts UpdateService with the
 * download url, a directory and a file name, and then closes the dialog. When isUpdate is 1, the
 * left button is hidden and the back key and outside taps no longer close it.
 */
package com.gr.hj.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.service.UpdateService;
import com.gr.model.common_entity.VersionBean;

/**
 * Offers a new app version: its title and notes, "以后再说" and "立即更新". Updating starts
 * UpdateService, which downloads the apk and opens the installer. An update with isUpdate 1 is
 * required: it cannot be put off or cancelled.
 */
public class VersionUpdataDialog extends BaseDialog {
    /**
     * Sent to UpdateService in the "directory" extra.
     */
    private static final String APK_DIRECTORY = "/apk";

    public VersionUpdataDialog(final Context context, final VersionBean.VersionInfo versionInfo) {
        super(context);
        setTitleText(TextUtils.isEmpty(versionInfo.getAppUpdateTitle())
                ? "发现新版本 " + versionInfo.getAppVersion() : versionInfo.getAppUpdateTitle());
        View view = View.inflate(context, R.layout.dialog_single_message, null);
        TextView content = view.findViewById(R.id.txt_dialog_content);
        // START alignment keeps multi-line notes flush left rather than centered by the layout.
        content.setGravity(Gravity.START);
        content.setText(versionInfo.getAppUpdateContent());
        setContent(view);
        setLeftBtnText("以后再说");
        setRightBtnText("立即更新");
        setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UpdateService.class);
                intent.putExtra("url", versionInfo.getUpdateUrl());
                intent.putExtra("directory", APK_DIRECTORY);
                // For version 2.1.0 the file name is hj_2.1.0.apk.
                intent.putExtra("fileName", "hj_" + versionInfo.getAppVersion() + ".apk");
                // dismiss runs right after the service is asked to start, so the download proceeds
                // with the dialog already closed.
                context.startService(intent);
                dismiss();
            }
        });
        // For a required update the dialog stays open until 立即更新 is pressed.
        if (versionInfo.getIsUpdate() == 1) {
            setLeftBtnVis(View.GONE);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }
    }
}
