package A6;

/**
 * A task holding its target: a built content info, or an object to work on by kind.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(Object content) {
        this(0, content);
    }

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
