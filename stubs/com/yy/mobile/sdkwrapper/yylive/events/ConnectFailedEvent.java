/** Stand-in for the host app's live SDK event ConnectFailedEvent. */
package com.yy.mobile.sdkwrapper.yylive.events;

public class ConnectFailedEvent {
}
