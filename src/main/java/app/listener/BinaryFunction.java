/*
 * Kotlin Function type that maps two objects to one result.
 */
package app.listener;

import kotlin.Function;

public interface BinaryFunction extends Function {
    Object apply(Object first, Object second);
}
