package configupdate;

/**
 * Fetches the config template when an update is announced.
 */
public class ConfigRequestHandler {
}
