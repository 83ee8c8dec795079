// Stand-in for the sign-in / VIP service (userlib), which is not rebuilt here: nobody is ever
// signed in and nobody is ever VIP. showLogin and showVip open UserActivity, which says so.
package com.symerel.userlib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class UserManager {

    /** Sign-in state listener, shaped like an RxJava observer. */
    public interface UserCallback {
        /** Called at once from subscribe; disposing the handle ends the subscription. */
        void onSubscribe(Disposable d);

        /** Would report a completed sign-in; never called, since sign-in never happens. */
        void onDone();

        /** Would report a failed sign-in; never called. */
        void onError(String err);
    }

    private static final UserManager INSTANCE = new UserManager();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** Always false: sign-in is not available in this build. */
    public boolean isLoggedIn() {
        return false;
    }

    /** Always false: VIP is not available in this build. */
    public boolean isVip() {
        return false;
    }

    public void showLogin(Context context) {
        openUserActivity(context);
    }

    public void showVip(Context context) {
        openUserActivity(context);
    }

    /**
     * Hands the callback a live (not yet disposed) Disposable through onSubscribe, as an RxJava
     * subscription would. onDone / onError never follow, because nobody ever signs in, so nothing
     * else is kept.
     */
    public void subscribe(Context context, UserCallback callback) {
        callback.onSubscribe(Disposables.empty());
    }

    private static void openUserActivity(Context context) {
        Intent intent = new Intent(context, UserActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
