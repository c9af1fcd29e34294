/*
 * Declares no methods; FrameworkHelper keeps one as its callback field.
 */
package hooks;

public interface HelperCallback {
}
