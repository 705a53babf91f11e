/** Stand-in for the host app's annotation keeping a class from obfuscation. */
package com.yy.mobile.util;

public @interface DontProguardClass {
}
