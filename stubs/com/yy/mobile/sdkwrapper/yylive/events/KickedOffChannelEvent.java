/** Stand-in for the host app's live SDK event KickedOffChannelEvent. */
package com.yy.mobile.sdkwrapper.yylive.events;

public class KickedOffChannelEvent {
}
