/*
 * Empty marker interface with no methods; implementing it adds no obligations.
 */
package apiclient;

public interface ClientCallbacks {
}
