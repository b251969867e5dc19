// Stand-in for the JavaFX 1.x runtime, which no registry serves: a node that builds what it shows in create().
package javafx.scene;

import java.awt.Graphics2D;

public abstract class CustomNode extends Node {
    private Node node;

    public CustomNode(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return Node.VCNT$();
    }

    public abstract Node create();

    @Override
    public void complete$() {
        node = create();
    }

    @Override
    public void draw(Graphics2D g) {
        if (node != null) {
            node.draw(g);
        }
    }
}
