// Stand-in for the maker's framework (com.viterbi.common, not served): XXPermissionManager.
// If the permissions are not all granted yet, a confirm popup explains why they are needed; on
// 确定 Android is asked for them (all-files access through its settings page), and the listener
// hears once whether all were granted (取消 counts as not granted). Storage permissions are mapped
// to what the running Android version grants: no WRITE_EXTERNAL_STORAGE from Android 11 on, and
// READ_MEDIA_IMAGES/VIDEO/AUDIO in place of READ_EXTERNAL_STORAGE from Android 13 on.
package com.viterbi.common.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class XXPermissionManager {
    private static final AtomicInteger sNextKey = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean allGranted);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean isShowPopup,
            boolean isShowTitle, String title, String message, boolean isShowPrompt, String prompt,
            PermissionListener listener, String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), isShowPopup, isShowTitle, title,
                message, isShowPrompt, prompt, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(final FragmentActivity activity, boolean isShowPopup,
            boolean isShowTitle, String title, String message, boolean isShowPrompt, String prompt,
            final PermissionListener listener, String... permissions) {
        final String[] perms = adapt(permissions);
        if (isGranted(activity, perms)) {
            listener.requestResult(true);
            return;
        }
        String text = message;
        if (isShowPrompt && !TextUtils.isEmpty(prompt)) {
            text = message + "\n\n" + prompt;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request(activity, perms, listener);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.requestResult(false);
                    }
                });
        if (isShowTitle && !TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : adapt(permissions)) {
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    return false;
                }
            } else if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static String[] adapt(String[] permissions) {
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                continue;
            }
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                continue;
            }
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.addAll(Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO));
                continue;
            }
            if (!result.contains(permission)) {
                result.add(permission);
            }
        }
        return result.toArray(new String[0]);
    }

    private static void request(final FragmentActivity activity, String[] perms, final PermissionListener listener) {
        final String key = "XXPermissionManager#" + sNextKey.getAndIncrement();
        final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        if (Arrays.asList(perms).contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ActivityResultLauncher<Intent> launcher = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            holder[0].unregister();
                            listener.requestResult(Environment.isExternalStorageManager());
                        }
                    });
            holder[0] = launcher;
            launcher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
            return;
        }
        ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        holder[0].unregister();
                        boolean all = !result.isEmpty();
                        for (Boolean granted : result.values()) {
                            all &= Boolean.TRUE.equals(granted);
                        }
                        listener.requestResult(all);
                    }
                });
        holder[0] = launcher;
        launcher.launch(perms);
    }
}
