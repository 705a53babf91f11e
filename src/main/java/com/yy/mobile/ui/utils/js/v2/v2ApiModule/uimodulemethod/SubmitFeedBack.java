/*
 * Reads "content" and "contact" from the JSON parameter and hands them to a new FeedBackPresenter
 * for submission. It returns a result JSON and takes no callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.feedback.FeedBackPresenter;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.log.Logger;

import org.json.JSONObject;

import java.util.Collections;

/**
 * <p>Description: uploads the page's feedback with the logs, param {"content":"","contact":""}</p>
 */
public class SubmitFeedBack {
    private static final String SUBMIT_FEED_BACK_TAG = "SubmitFeedBack";

    @JsMethod(module = "ui", name = "submitFeedBack")
    public String submitFeedBack(@Param(type = ParamType.JSON_PARAM) String paramStr,
                                 @Param(type = ParamType.CONTEXT) Context contextHolder) {
        ResultData result = new ResultData();

        try {
            JSONObject paramJson = new JSONObject(paramStr);
            // "content" is required: getString throws when it is absent, and the catch reports -1.
            // A missing "contact" becomes an empty string through optString. An empty list fills
            // the third argument.
            new FeedBackPresenter().submitFeedback(paramJson.getString("content"), paramJson.optString("contact"),
                    Collections.emptyList());
        } catch (Exception e) {
            Logger.logException(SUBMIT_FEED_BACK_TAG, e);
            // Code 0 tells only that parsing and the submitFeedback call returned without
            // throwing.
            result.code = -1;
        }

        return JsResultFormatter.toJson(result);
    }
}
