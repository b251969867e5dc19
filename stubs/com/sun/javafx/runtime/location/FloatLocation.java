// Stand-in for the JavaFX 1.x runtime, which no registry serves: a float value that others can follow.
package com.sun.javafx.runtime.location;

public interface FloatLocation extends Location {
    float getAsFloat();
}
