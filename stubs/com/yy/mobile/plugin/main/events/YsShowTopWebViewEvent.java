/** Stand-in for the host app's event asking the live room to show its top web view. */
package com.yy.mobile.plugin.main.events;

public class YsShowTopWebViewEvent {
}
