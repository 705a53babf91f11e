/*
 * Shared helpers for the ui JS handlers in this package. returnStringList builds a
 * code/data/message reply for a list of strings. hasWebApi and getWebApi resolve the page's
 * IJsSupportWebApi from the UiJsParam holder, and getWebApi falls back to an implementation that
 * does nothing, so it never returns null. finishPage closes the page through a UIDelegateEx or the
 * held Activity, while runOnTaskExecutor and getDialogLinkManager wrap YYTaskExecutor and
 * DialogManagerCore's DialogLinkManager.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.ui.common.IJsSupportWebApi;
import com.yy.mobile.ui.dialog.DialogManagerCore;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webactivity.webviewbussiness.UIDelegateEx;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yy.mobile.util.valid.ValidUtils;
import com.yymobile.core.CoreManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsMethodUtil {
    private static final String JS_METHOD_UTIL_TAG = "JsMethodUtil";

    /**
     * Does nothing without a callback. The code is -1 for a list that ValidUtils.isEmpty reports
     * as empty and 1 otherwise. For example, ["a","b"] sends code 1 with data ["a","b"] and
     * message "", all wrapped in single quotes.
     */
    public static void returnStringList(List<String> list, IApiModule.ApiCallback callback) {
        if (callback != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("code", ValidUtils.isEmpty(list) ? -1 : 1);
                // A null list still yields an empty "data" array, so the reply keeps the same
                // shape.
                if (list == null)
                    object.put("data", new JSONArray());
                else
                    object.put("data", new JSONArray(list));
                object.put("message", "");
                callback.invokeCallback("'" + object.toString() + "'");
                if (Logger.isDebugEnabled()) Logger.debug(JS_METHOD_UTIL_TAG, "return data:" + object.toString());
            } catch (Exception e) {
                // Any failure while building the reply is only logged, and the callback is then
                // not invoked.
                Logger.logException(JS_METHOD_UTIL_TAG, e);
            }
        }
    }

    /**
     * Null runnables are ignored; the others run through YYTaskExecutor with zero delay instead of
     * inline.
     */
    protected static void runOnTaskExecutor(Runnable r) {
        if (r != null) {
            YYTaskExecutor.execute(r, 0);
        }
    }

    /**
     * True only when the param, its web API holder and the holder's current referent all exist and
     * that referent implements IJsSupportWebApi.
     */
    protected static boolean hasWebApi(UiJsParam uiJsParam) {
        return uiJsParam != null && uiJsParam.getWebApiHolder() != null
                && uiJsParam.getWebApiHolder().get() != null
                && uiJsParam.getWebApiHolder().get() instanceof IJsSupportWebApi;
    }

    /**
     * The fallback ignores every call, so handlers can call getWebApi(...) methods without null
     * checks; only hasWebApi tells whether anything will happen. The holder is read again after
     * hasWebApi, so the referent is fetched a second time.
     */
    protected static IJsSupportWebApi getWebApi(UiJsParam uiJsParam) {
        if (hasWebApi(uiJsParam)) {
            return (IJsSupportWebApi) uiJsParam.getWebApiHolder().get();
        } else {
            return new IJsSupportWebApi() {
                @Override
                public void setTitleWithBackground(String param, IApiModule.ApiCallback callback) {

                }

                @Override
                public void setNavigationBar(String param, IApiModule.ApiCallback callback) {

                }

                @Override
                public void setNavigationRightButton(String param, IApiModule.ApiCallback callback) {

                }

                @Override
                public void setNavigationBarTitle(String param) {

                }

                @Override
                public void hideBackBtn() {

                }

                @Override
                public void showBackBtn() {

                }

                @Override
                public void onShortCutPayDialog(String param, IApiModule.ApiCallback callback) {

                }

                @Override
                public void setNavigationBarAppearance(String param, IApiModule.ApiCallback callback) {

                }

                @Override
                public void showNobleRightButtonMore() {

                }

                @Override
                public void hideNobleRightButtonMore() {

                }
            };
        }
    }

    protected static void finishPage(UiJsParam uiJsParam) {

        // A UIDelegateEx takes priority and ends the page through finishActivity, so the Activity
        // fallback is skipped.
        if (uiJsParam != null && uiJsParam.getUIDelegate() != null) {
            UIDelegate delegate = uiJsParam.getUIDelegate();
            if (delegate instanceof UIDelegateEx) {
                ((UIDelegateEx) delegate).finishActivity();
                return;
            }
        }

        Activity activity = null;

        if (uiJsParam != null && uiJsParam.getContextHolder() != null) {
            // Precondition: the context holder must hold an Activity, because any other Context
            // type makes this cast throw ClassCastException.
            activity = (Activity) uiJsParam.getContextHolder().get();
        }
        if (activity != null) {
            activity.finish();
            Logger.info("UIModule", "success : Activity finished");
        } else {
            Logger.error("UIModule", "success : Activity is null");
        }
    }

    /**
     * Prefers the DialogLinkManager kept by DialogManagerCore. Only when that is null and a
     * context is given is a new one built from the context; with neither, null is returned.
     */
    protected static DialogLinkManager getDialogLinkManager(Context context) {
        DialogLinkManager dlm = CoreManager.getCore(DialogManagerCore.class).getDialogLinkManager();
        if (dlm == null && context != null) {
            dlm = new DialogLinkManager(context);
        }
        return dlm;
    }

}
