/** Stand-in for the host app's MVP annotation: the activity's presenter is made by its "$$PresenterBinder". */
package com.yy.android.sniper.annotation.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DelegateBind {
    Class<?> presenter();
}
