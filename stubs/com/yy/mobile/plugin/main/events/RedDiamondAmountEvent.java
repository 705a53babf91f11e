/** Stand-in for the host app's event telling the user's red diamond amount. */
package com.yy.mobile.plugin.main.events;

public class RedDiamondAmountEvent {
    private final long amount;

    public RedDiamondAmountEvent(long amount) {
        this.amount = amount;
    }

    public long getAmount() {
        return amount;
    }
}
