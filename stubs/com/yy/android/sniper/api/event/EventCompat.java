/** Stand-in for the host app's sniper event marker: an object the host binds through CoreManager.registerListener. */
package com.yy.android.sniper.api.event;

public interface EventCompat {
}
