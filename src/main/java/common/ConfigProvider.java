package common;

/**
 * Supplies the crash reporter's data-collection configuration.
 */
public interface ConfigProvider {
}
