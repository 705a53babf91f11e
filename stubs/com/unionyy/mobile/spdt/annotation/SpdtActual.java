/** Stand-in for the host app's Spdt annotation naming the flavours an implementation is for. */
package com.unionyy.mobile.spdt.annotation;

public @interface SpdtActual {
    Class<?>[] value() default {};
}
