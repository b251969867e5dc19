// Stand-in for the JavaFX 1.x runtime, which no registry serves: the launcher. It loads the script class named
// first and calls its javafx$run$ with the other arguments on the Swing event thread; the
// program ends when its last stage closes.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.Arrays;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        Class<?> script = Class.forName(args[0]);
        ObjectArraySequence<String> arguments = new ObjectArraySequence<>(args.length - 1, TypeInfo.String);
        for (int i = 1; i < args.length; i++) {
            arguments.add(args[i]);
        }
        Toolkit.getDefaultToolkit().addAWTEventListener(event -> {
            if (event.getID() == WindowEvent.WINDOW_CLOSED && Arrays.stream(Window.getWindows()).noneMatch(Window::isDisplayable)) {
                System.exit(0);
            }
        }, AWTEvent.WINDOW_EVENT_MASK);
        EventQueue.invokeAndWait(() -> {
            try {
                script.getMethod("javafx$run$", Sequence.class).invoke(null, arguments);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
