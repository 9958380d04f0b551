/*
 * Asks, in a single system request, only for those of the given permissions the activity does not
 * yet hold; the answer arrives in the activity's onRequestPermissionsResult under requestCode.
 */
package com.dorrivik.elderlyhealthservices.onekeylogin;

import android.app.Activity;

import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     *检查并申请权限，展示授权页面。
     *
     */
    public static void checkAndRequestPermissions(Activity mActivity, int requestCode, String... permissions) {
        final List<String> permissionsList = new ArrayList<>(permissions.length);
        //给权限分类
        for (String perm : permissions) {
            if (PermissionChecker.checkSelfPermission(mActivity, perm) == PermissionChecker.PERMISSION_DENIED) {
                permissionsList.add(perm);
            }
        }
        // When nothing is missing no request is made, so no result callback follows.
        if (!permissionsList.isEmpty()) {//说明其中有权限没有申请
            //不是所有权限都授权了
            mActivity.requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), requestCode);
        }
    }
}
