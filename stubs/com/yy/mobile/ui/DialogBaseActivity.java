/** Stand-in for the host app's dialog base activity: binds the presenter of a @DelegateBind page. */
package com.yy.mobile.ui;

import android.app.Activity;
import android.os.Bundle;

import com.yy.android.sniper.annotation.mvp.DelegateBind;
import com.yy.android.sniper.api.mvp.PresenterBinder;

public class DialogBaseActivity<P, V> extends Activity {
    private P presenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getClass().isAnnotationPresent(DelegateBind.class)) {
            try {
                PresenterBinder<P, V> binder = (PresenterBinder<P, V>) Class.forName(getClass().getName() + "$$PresenterBinder")
                        .getDeclaredConstructor().newInstance();
                presenter = binder.bindPresenter((V) this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no presenter binder for " + getClass().getName(), e);
            }
        }
    }

    public P getPresenter() {
        return presenter;
    }
}
