/*
 * Declares no methods; implementing it adds no obligations to a class.
 */
package helper;

public interface HealthDataListener {
}
