package parser;

/**
 * The app's JSON reader and writer (HealthHelper's client) under another name.
 */
public class GsonParser extends V5.l_2 {
}
