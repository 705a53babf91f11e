/** Stand-in for the host app's Spdt factory contract: makes the implementation for the current flavour. */
package com.unionyy.mobile.spdt;

public interface ISpdtFactory<T> {
    T create();
}
