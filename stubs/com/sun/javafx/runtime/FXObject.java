// Stand-in for the JavaFX 1.x runtime, which no registry serves: what every script object is.
package com.sun.javafx.runtime;

public interface FXObject {
}
