/** Stand-in for the host app's MVP binder contract: makes the view's presenter. */
package com.yy.android.sniper.api.mvp;

public interface PresenterBinder<P, V> {
    P bindPresenter(V view);
}
