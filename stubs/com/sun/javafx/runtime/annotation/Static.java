// Stand-in for the JavaFX 1.x runtime, which no registry serves: an annotation the compiler puts on the script's members.
package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Static {
}
