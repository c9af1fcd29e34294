/*
 * Marker interface with no methods; implementers are typed as messages.
 */
package app.messages;

public interface Message {
}
