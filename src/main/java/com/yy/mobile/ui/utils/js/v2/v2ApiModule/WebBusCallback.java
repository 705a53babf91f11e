package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import com.yy.mobile.util.log.Logger;
import com.yymobile.core.webbus.WebBusService;

/**
 * The web bus's callback for the page registered by webBusRegister: logs each message sent to it.
 */
final class WebBusCallback implements WebBusService.Callback {
    final WebBusRegisterMethod method;

    WebBusCallback(WebBusRegisterMethod method) {
        this.method = method;
    }

    @Override
    public void onMessage(String name, String data) {
        // The tag is the method's name. The webId logged is whatever the data module holds when
        // the message arrives.
        Logger.debug(method.methodName(), "webid:" + method.module.webId + " " + name + ":" + data);
    }
}
