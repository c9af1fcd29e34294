/*
 * Another Kotlin Function subtype with no methods of its own.
 */
package app.listener;

import kotlin.Function;

public interface ViewMarker extends Function {

}
