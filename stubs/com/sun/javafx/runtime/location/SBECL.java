// Stand-in for the JavaFX 1.x runtime, which no registry serves: a bound expression. The compiler's subclass computes
// it by id from its arguments and pushes the result into the variable it is bound to.
package com.sun.javafx.runtime.location;

public abstract class SBECL<T> {
    public final int id;
    public final Object arg$0;
    public final Object arg$1;
    public final Object[] moreArgs;
    /** The arguments to follow: 1 arg$0, 2 arg$1, 4 moreArgs[0], 8 moreArgs[1]. */
    private final int staticDeps;
    private AbstractVariable<Object> target;

    public SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs, int staticDeps) {
        this.id = id;
        this.arg$0 = arg$0;
        this.arg$1 = arg$1;
        this.moreArgs = moreArgs;
        this.staticDeps = staticDeps;
    }

    public SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
        this(id, arg$0, arg$1, moreArgs, 0);
    }

    public abstract void compute();

    /** Called by an int variable this listens to, after each change; by default computes again. */
    public void onChange(int oldValue, int newValue) {
        compute();
    }

    protected void pushValue(float value) {
        target.replace(value);
    }

    protected void pushValue(Object value) {
        target.replace(value);
    }

    /** Computes into the variable now, and again whenever a followed argument changes. */
    @SuppressWarnings("unchecked")
    void bindTo(AbstractVariable<?> variable) {
        target = (AbstractVariable<Object>) variable;
        target.bound = true;
        for (int k = 0; k < 4; k++) {
            if ((staticDeps & 1 << k) != 0) {
                ((Location) (k == 0 ? arg$0 : k == 1 ? arg$1 : moreArgs[k - 2])).addListener(this::compute);
            }
        }
        compute();
    }
}
