/** Stand-in for the host app's Spdt: the build's flavour and the per-flavour implementations made by their generated factories. */
package com.unionyy.mobile.spdt;

public final class Spdt {
    private static Object flavor = new Object();

    private Spdt() {
    }

    /** Sets the build's flavour (e.g. a PrimaryFlavor); until then no listed flavour is current. */
    public static void init(Object buildFlavor) {
        flavor = buildFlavor;
    }

    public static Object currentFlavor() {
        return flavor;
    }

    /** The implementation of the expected interface, made by its "$$SpdtFactory". */
    @SuppressWarnings("unchecked")
    public static <T> T of(Class<T> expect) {
        try {
            return ((ISpdtFactory<T>) Class.forName(expect.getName() + "$$SpdtFactory")
                    .getDeclaredConstructor().newInstance()).create();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no factory for " + expect.getName(), e);
        }
    }
}
