// Stand-in for the JavaFX 1.x runtime, which no registry serves: a one-line text box, shown as a Swing text field.
// Typing updates text, and Enter calls action.
package javafx.scene.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import javafx.scene.Node;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class TextBox extends Node {
    public static final int VOFF$text = Node.VCNT$();
    public static final int VOFF$columns = VOFF$text + 1;
    public static final int VOFF$selectOnFocus = VOFF$text + 2;
    public static final int VOFF$action = VOFF$text + 3;
    private JTextField field;

    public TextBox(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$text + 4;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public ObjectVariable<String> loc$text() {
        return slot(VOFF$text, () -> ObjectVariable.make(""));
    }

    public String get$text() {
        return loc$text().get();
    }

    public String set$text(String value) {
        return loc$text().set(value);
    }

    public FloatVariable loc$columns() {
        return slot(VOFF$columns, FloatVariable::make);
    }

    public float set$columns(float value) {
        return loc$columns().setAsFloat(value);
    }

    public BooleanVariable loc$selectOnFocus() {
        return slot(VOFF$selectOnFocus, () -> BooleanVariable.make(false));
    }

    public boolean set$selectOnFocus(boolean value) {
        return loc$selectOnFocus().setAsBoolean(value);
    }

    public ObjectVariable<Function0<Void>> loc$action() {
        return slot(VOFF$action, ObjectVariable::make);
    }

    public Function0<Void> set$action(Function0<Void> value) {
        return loc$action().set(value);
    }

    @Override
    public JComponent component() {
        if (field == null) {
            // Text and columns are read only here, when the field is first made. Text set later
            // from code never reaches the field, and neither does a later columns value, whereas
            // JavaFX's TextBox shows its text as it changes.
            field = new JTextField(get$text(), (int) loc$columns().getAsFloat());
            field.getDocument().addDocumentListener(new DocumentListener() {
                public void insertUpdate(DocumentEvent e) {
                    set$text(field.getText());
                }

                public void removeUpdate(DocumentEvent e) {
                    set$text(field.getText());
                }

                public void changedUpdate(DocumentEvent e) {
                }
            });
            field.addActionListener(e -> {
                if (loc$action().get() != null) {
                    loc$action().get().invoke();
                }
            });
            field.addFocusListener(new FocusAdapter() {
                @Override
                public void focusGained(FocusEvent e) {
                    if (loc$selectOnFocus().getAsBoolean()) {
                        field.selectAll();
                    }
                }
            });
        }
        return field;
    }
}
