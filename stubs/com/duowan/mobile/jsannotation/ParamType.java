/** Stand-in for the host app's JS-bridge parameter kinds. */
package com.duowan.mobile.jsannotation;

public enum ParamType {
    JSON_PARAM, CONTEXT, CROSS_PROCESS_CONTEXT, JS_PARAM, JS_CALLBACK
}
