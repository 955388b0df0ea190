/*
 * Checks permissions against the application context and maps a permission to a short label for a
 * toast that points the user to system settings. Neither method keeps any state; the singleton
 * only gives one shared entry point.
 */
package com.gr.hj.app_manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.gr.utils.ext.ToastUtils;

/**
 * Checks runtime permissions and tells the user which one was refused.
 */
public class PermissionManager {
    private static final PermissionManager sInstance = new PermissionManager();

    public static PermissionManager getInstance() {
        return sInstance;
    }

    /**
     * True when any of the permissions is not granted yet.
     */
    public boolean lacksPermissions(String... permissions) {
        Context context = ApplicationHelper.getInstance().getContext();
        // Returns true at the first missing permission. An empty argument list yields false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public void toastTip(Context context, String permission) {
        // The label from getPermissionName is placed inside the fixed message text.
        ToastUtils.show(context, "未获得" + getPermissionName(permission) + "权限，请在系统设置中开启");
    }

    private static String getPermissionName(String permission) {
        // Read and write storage share one label, as do coarse and fine location. Any permission
        // not listed here gets the generic label.
        switch (permission) {
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "存储";
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION:
                return "定位";
            case Manifest.permission.CALL_PHONE:
                return "电话";
            case Manifest.permission.RECORD_AUDIO:
                return "录音";
            default:
                return "相关";
        }
    }
}
