/*
 * Empty options class that declares no fields or methods of its own.
 */
package app.health;

public class ClientOptions {
}
