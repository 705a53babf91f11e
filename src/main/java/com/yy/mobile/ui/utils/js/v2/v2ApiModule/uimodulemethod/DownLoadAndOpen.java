/*
 * Queues a download of the "url" field of the JSON param with the system DownloadManager and
 * returns the download id it assigns as data. The request's notification stays visible during the
 * download and after it completes. Nothing in this method opens the file. A non-Activity context
 * or any exception in the path gives code -1. The uiJsParam parameter is never read.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.Logger;

import org.json.JSONObject;

/**
 * <p>Description: downloads the url with DownloadManager, opened from its notification; param {"url":""}</p>
 */
public class DownLoadAndOpen {
    private static final String DOWN_LOAD_AND_OPEN_TAG = "DownLoadAndOpen";

    @JsMethod(module = "ui", name = "downLoadAndOpen")
    public ResultData downLoadAndOpen(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                      @Param(type = ParamType.CONTEXT) Context contextHolder,
                                      @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                      @Param(type = ParamType.JS_CALLBACK) IApiModule.ApiCallback callback) {
        ResultData result = new ResultData();

        if (!(contextHolder instanceof Activity)) {
            Logger.error(DOWN_LOAD_AND_OPEN_TAG, "stop invoke downLoadAndOpen,invalid context.");
            result.code = -1;
        } else {
            try {
                // Uri.parse does not validate the string. A URL that DownloadManager.Request
                // cannot accept, such as one whose scheme is not http or https, throws in the
                // constructor and is caught below.
                Uri uri = Uri.parse(new JSONObject(paramStr).getString("url"));
                DownloadManager dm = (DownloadManager) contextHolder.getSystemService(Context.DOWNLOAD_SERVICE);
                // enqueue returns a long id, so data is a number the script can keep. No
                // destination is set here.
                result.data = dm.enqueue(new DownloadManager.Request(uri)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
            } catch (Exception e) {
                // On any failure, including a missing "url", data stays unset and code is set to
                // -1.
                Logger.logException(DOWN_LOAD_AND_OPEN_TAG, e);
                result.code = -1;
            }
        }

        if (callback != null) {
            callback.invokeCallback("'" + JsResultFormatter.toJson(result) + "'");
        }
        return result;
    }
}
