package json;

/**
 * The app's JSON reader and writer (HealthHelper's client) under another name.
 */
public class JsonMapper extends V5.l_2 {
}
