/** Stand-in for the host app's Spdt marker annotation. */
package com.unionyy.mobile.spdt.annotation;

public @interface SpdtKeep {
}
