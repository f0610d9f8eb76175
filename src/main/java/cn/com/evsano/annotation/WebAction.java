/*
 * Marks a class with the name a web page uses for it; runtime retention lets the name be read by
 * reflection while the app runs.
 */
package cn.com.evsano.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The name under which a web page calls a BaseWebAction (see WebActionRegistry). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WebAction {
    String name();
}
