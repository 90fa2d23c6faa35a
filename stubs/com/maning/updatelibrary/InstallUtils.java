package com.maning.updatelibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for MNUpdateAPK's InstallUtils (com.maning.updatelibrary), which no Maven registry
 * serves. startDownload() fetches the URL with OkHttp on a worker thread into the given path and
 * reports onStart / onLoading(total, current) / onComplete(path) or onFail(e) on the main thread.
 * The install-permission checks answer onGranted(); installAPK() starts an ACTION_VIEW intent for
 * the file (through the app's "<package>.fileprovider" on Android 7+) and answers onSuccess(), or
 * onFail(e) when that cannot be done.
 */
public class InstallUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String apkUrl;
    private String apkPath;
    private DownloadCallBack callBack;

    private InstallUtils() {
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils();
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setApkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void startDownload() {
        if (callBack != null) {
            callBack.onStart();
        }
        new Thread(() -> {
            try {
                File file = new File(apkPath);
                file.getParentFile().mkdirs();
                try (Response response = CLIENT.newCall(new Request.Builder().url(apkUrl).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    long total = body.contentLength();
                    long current = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            current += n;
                            long loaded = current;
                            onMain(() -> callBack.onLoading(total, loaded));
                        }
                    }
                }
                onMain(() -> callBack.onComplete(apkPath));
            } catch (Exception e) {
                onMain(() -> callBack.onFail(e));
            }
        }).start();
    }

    /** Posts a callback call to the main thread, when there is a callback. */
    private void onMain(Runnable call) {
        if (callBack != null) {
            MAIN.post(call);
        }
    }

    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack callBack) {
        callBack.onGranted();
    }

    public static void openInstallPermissionSetting(Activity activity, InstallPermissionCallBack callBack) {
        callBack.onGranted();
    }

    public static void installAPK(Activity activity, String filePath, InstallCallBack callBack) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(filePath);
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file)
                    : Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
            callBack.onSuccess();
        } catch (Exception e) {
            callBack.onFail(e);
        }
    }

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallPermissionCallBack {
        void onGranted();

        void onDenied();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }
}
