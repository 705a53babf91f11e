/** Stand-in for the host app's JS result: code 0 is success, -1 a failure; formatted to JSON by JsResultFormatter. */
package com.yy.mobile.util.javascript;

public class ResultData {
    public int code = 0;
    public String msg = "";
    public Object data;
}
