/** Stand-in for the host app's event asking the host to close all web windows. */
package com.yy.mobile.plugin.main.events;

public class CloseAllWindowEvent {
}
