/** Stand-in for the host app's sign-in: signed out (uid 0) until a test calls {@link #signIn}. */
package com.yy.mobile.bizmodel.login;

public final class LoginUtil {
    private static volatile long uid;

    private LoginUtil() {
    }

    public static long getUid() {
        return uid;
    }

    public static boolean isLogined() {
        return uid != 0;
    }

    /** Signs in as the given uid; 0 signs out. */
    public static void signIn(long newUid) {
        uid = newUid;
    }

    /** The session token, made from the uid; "" when signed out. */
    public static String getToken() {
        return uid == 0 ? "" : "token-" + uid;
    }

    /** Asks the host's sign-in for a page (login, bind phone...) or hands it a page's result, as an event. */
    public static void request(String action, String param) {
        com.yy.mobile.EventBus.getDefault().post(new com.yy.mobile.plugin.main.events.LoginRequestEvent(action, param));
    }
}
