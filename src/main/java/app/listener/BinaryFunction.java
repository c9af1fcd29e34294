package app.listener;

import t7.a_2;

public interface BinaryFunction extends a_2 {
    /**
     * Two untyped arguments in, one untyped result out.
     */
    Object apply(Object first, Object second);
}
