// Stand-in for the JavaFX 1.x runtime, which no registry serves: a node made of other nodes, drawn in order.
package javafx.scene;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import java.awt.Graphics2D;

public class Group extends Node {
    public static final int VOFF$content = Node.VCNT$();

    public Group(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$content + 1;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public SequenceVariable<Node> loc$content() {
        return slot(VOFF$content, () -> SequenceVariable.make(TypeInfo.getTypeInfo()));
    }

    @Override
    public void draw(Graphics2D g) {
        Sequence<? extends Node> content = loc$content().getAsSequence();
        for (int i = 0; i < content.size(); i++) {
            content.get(i).draw(g);
        }
    }
}
