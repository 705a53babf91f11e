/** Stand-in for the host app's primary build flavour. */
package com.unionyy.mobile.spdt.annotation;

public class PrimaryFlavor {
}
