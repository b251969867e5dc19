// Stand-in for the JavaFX 1.x runtime, which no registry serves: a label, shown as read-only Swing text of one or more lines.
package javafx.scene.control;

import com.sun.javafx.runtime.location.ObjectVariable;
import javafx.scene.Node;
import javax.swing.JComponent;
import javax.swing.JTextArea;

public class Label extends Node {
    public static final int VOFF$text = Node.VCNT$();
    private JTextArea label;

    public Label(boolean dummy) {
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
        if (label == null) {
            label = new JTextArea();
            label.setEditable(false);
            label.setOpaque(false);
            label.setFocusable(false);
        }
        if (!loc$text().get().equals(label.getText())) {
            label.setText(loc$text().get());
        }
        return label;
    }
}
