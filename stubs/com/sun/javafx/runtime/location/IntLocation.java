// Stand-in for the JavaFX 1.x runtime, which no registry serves: an int value that others can follow.
package com.sun.javafx.runtime.location;

public interface IntLocation extends Location {
    int getAsInt();
}
