// Stand-in for RxPermissions 3 (com.github.tbruyelle:rxpermissions, not served here): a small
// working replacement with the members the app calls. There is no system permission dialog on this
// host, so request() answers from the permissions the app holds now.
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    private final Object host;

    public RxPermissions(FragmentActivity activity) {
        this.host = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.host = fragment;
    }

    /** Emits true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            Context context = host instanceof Fragment ? ((Fragment) host).requireContext() : (Context) host;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
