/*
 * Marker interface declaring no methods, so any class may implement it.
 */
package apiclient;

public interface ClientFailureListener {
}
