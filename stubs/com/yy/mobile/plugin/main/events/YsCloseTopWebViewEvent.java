/** Stand-in for the host app's event asking the live room to close its top web view. */
package com.yy.mobile.plugin.main.events;

public class YsCloseTopWebViewEvent {
}
