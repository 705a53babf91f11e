package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.content.Context;

import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;

import java.lang.ref.WeakReference;

/**
 * Parameters the plug-in's JS handlers are given besides the JSON param.
 */
public class JsParam {

    /**
     * The calling web page: its context, its UIDelegate and its web api (an IJsSupportWebApi when
     * the page supports one).
     */
    public static class UiJsParam extends JsApiParam {
        private final UIDelegate uiDelegate;
        /**
         * Held weakly so the param does not keep the page's web api alive. get() may return null
         * once the web api is collected.
         */
        private final WeakReference<Object> webApiHolder;

        public UiJsParam(Context context, UIDelegate uiDelegate, Object webApi) {
            super(context);
            this.uiDelegate = uiDelegate;
            this.webApiHolder = new WeakReference<>(webApi);
        }

        public UIDelegate getUIDelegate() {
            return uiDelegate;
        }

        public WeakReference<Object> getWebApiHolder() {
            return webApiHolder;
        }
    }
}
