/*
 * Asks the host's login to start when the user is signed out, passing the JSON param along; when
 * already signed in it does nothing. Either way the default result goes to the callback and is
 * returned. The other login methods here call this one with a null param and page.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

/**
 * <p>Description: asks the host's sign-in to show its login when signed out</p>
 */
public class ShowLoginDialog {

    @JsMethod(module = "ui", name = "showLoginDialog")
    public String showLoginDialog(
            @Param(type = ParamType.JSON_PARAM) String paramStr,
            @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();
        Logger.info("ShowLoginDialog", "showLoginDialog: " + paramStr);

        // A signed-in user gets the same success result as one who was just asked to log in.
        if (!LoginUtil.isLogined()) {
            // paramStr goes through as it is; it is null when reached from ShowLoginDialogWithText
            // or ShowNewLoginDialog.
            LoginUtil.request("login", paramStr);
        }

        String jsonResult = JsResultFormatter.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + jsonResult + "'");
        }
        return jsonResult;
    }
}
