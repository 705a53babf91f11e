/** Stand-in for the host app's secondary build flavour. */
package com.unionyy.mobile.spdt.annotation;

public class SecondaryFlavor {
}
