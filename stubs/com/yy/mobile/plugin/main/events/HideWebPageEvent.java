/** Stand-in for the host app's event asking the web page container to hide the page. */
package com.yy.mobile.plugin.main.events;

public class HideWebPageEvent {
}
