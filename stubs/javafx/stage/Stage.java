// Stand-in for the JavaFX 1.x runtime, which no registry serves: a stage, shown as a Swing window from complete$ on
// (stages are visible by default). The window draws the scene's content in order and hands each
// mouse move or press to the topmost node under the pointer with a handler for it.
package javafx.stage;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import javafx.scene.Node;
import javafx.scene.Scene;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.WindowConstants;

public class Stage extends FXBase {
    public static final int VOFF$resizable = 0;
    public static final int VOFF$title = 1;
    public static final int VOFF$width = 2;
    public static final int VOFF$height = 3;
    public static final int VOFF$scene = 4;
    public static final int VOFF$onClose = 5;
    private JFrame frame;

    public Stage(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 6;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public BooleanVariable loc$resizable() {
        return slot(VOFF$resizable, () -> BooleanVariable.make(true));
    }

    public boolean set$resizable(boolean value) {
        return loc$resizable().setAsBoolean(value);
    }

    public ObjectVariable<String> loc$title() {
        return slot(VOFF$title, () -> ObjectVariable.make(""));
    }

    public String set$title(String value) {
        return loc$title().set(value);
    }

    public FloatVariable loc$width() {
        return slot(VOFF$width, FloatVariable::make);
    }

    public float set$width(float value) {
        return loc$width().setAsFloat(value);
    }

    public FloatVariable loc$height() {
        return slot(VOFF$height, FloatVariable::make);
    }

    public float set$height(float value) {
        return loc$height().setAsFloat(value);
    }

    public ObjectVariable<Scene> loc$scene() {
        return slot(VOFF$scene, ObjectVariable::make);
    }

    public Scene set$scene(Scene value) {
        return loc$scene().set(value);
    }

    public ObjectVariable<Function0<Void>> loc$onClose() {
        return slot(VOFF$onClose, ObjectVariable::make);
    }

    public Function0<Void> get$onClose() {
        return loc$onClose().get();
    }

    @Override
    public void complete$() {
        // Title, width, height and resizable are read only once, here, so later changes to them
        // leave the window as it is. JavaFX's Stage follows such changes.
        frame = new JFrame(loc$title().get());
        JPanel panel = new JPanel(null) {
            @Override
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                Sequence<? extends Node> content = content();
                for (int i = 0; i < content.size(); i++) {
                    content.get(i).draw((Graphics2D) g);
                }
            }
        };
        panel.setPreferredSize(new Dimension((int) loc$width().getAsFloat(), (int) loc$height().getAsFloat()));
        MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                dispatch(Node::loc$onMouseMoved, e);
            }

            @Override
            public void mousePressed(MouseEvent e) {
                dispatch(Node::loc$onMousePressed, e);
            }
        };
        panel.addMouseListener(mouse);
        panel.addMouseMotionListener(mouse);
        // Redraws the window and places the controls about sixty times a second, so it follows
        // every change of the content and of the values it shows.
        Timer refresh = new Timer(16, e -> {
            placeControls(panel);
            panel.repaint();
        });
        // Closing the window only stops the refresh timer, and onClose is never called, whereas
        // JavaFX calls it when the stage closes.
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                refresh.stop();
            }
        });
        placeControls(panel);
        frame.setContentPane(panel);
        frame.setResizable(loc$resizable().getAsBoolean());
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);
        refresh.start();
    }

    public void close() {
        if (frame != null) {
            frame.dispose();
        }
    }

    private Sequence<? extends Node> content() {
        return loc$scene().get().loc$content().getAsSequence();
    }

    private void dispatch(Function<Node, ObjectLocation<com.sun.javafx.functions.Function1<Void, javafx.scene.input.MouseEvent>>> handler, MouseEvent e) {
        Sequence<? extends Node> content = content();
        // Only the scene's top-level nodes are tried, last first, and the first one with a handler
        // whose contains accepts the point gets the event. Nodes inside a Group are never reached,
        // because Group's contains always gives false. JavaFX also delivers events to nested
        // nodes.
        for (int i = content.size() - 1; i >= 0; i--) {
            Node node = content.get(i);
            if (handler.apply(node).get() != null && node.contains(e.getX(), e.getY())) {
                Node.handle(handler.apply(node), e.getX());
                return;
            }
        }
    }

    /** Shows the content's controls at their layout positions, and only those. */
    private void placeControls(JPanel panel) {
        List<Component> shown = new ArrayList<>();
        Sequence<? extends Node> content = content();
        for (int i = 0; i < content.size(); i++) {
            JComponent control = content.get(i).component();
            if (control != null) {
                shown.add(control);
                if (control.getParent() != panel) {
                    panel.add(control);
                }
                Dimension size = control.getPreferredSize();
                control.setBounds((int) content.get(i).loc$layoutX().getAsFloat(), (int) content.get(i).loc$layoutY().getAsFloat(), size.width, size.height);
            }
        }
        for (Component control : panel.getComponents()) {
            if (!shown.contains(control)) {
                panel.remove(control);
            }
        }
    }
}
