// Stand-in for the JavaFX 1.x runtime, which no registry serves: a button, shown as a Swing button; a press on it
// calls its onMousePressed.
package javafx.scene.control;

import com.sun.javafx.runtime.location.ObjectVariable;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javafx.scene.Node;
import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * The button is made only when component() is first called, and its text follows loc$text only
 * when component() is called again.
 */
public class Button extends Node {
    public static final int VOFF$text = Node.VCNT$();
    private JButton button;

    public Button(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$text + 1;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public ObjectVariable<String> loc$text() {
        return slot(VOFF$text, () -> ObjectVariable.make(""));
    }

    public String set$text(String value) {
        return loc$text().set(value);
    }

    @Override
    public JComponent component() {
        if (button == null) {
            button = new JButton();
            button.addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    // The event holds only sceneX: layoutX plus the press's x within the button,
                    // with no translates added. A JavaFX MouseEvent also carries y values.
                    handle(loc$onMousePressed(), loc$layoutX().getAsFloat() + e.getX());
                }
            });
        }
        if (!loc$text().get().equals(button.getText())) {
            button.setText(loc$text().get());
        }
        return button;
    }
}
