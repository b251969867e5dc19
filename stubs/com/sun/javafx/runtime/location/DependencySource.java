// Stand-in for the JavaFX 1.x runtime, which no registry serves: something a binding can depend on.
package com.sun.javafx.runtime.location;

public interface DependencySource {
}
