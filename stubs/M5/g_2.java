// Stands in for Remote Config's settings (minimum fetch interval in seconds).
package M5;

public final class g_2 {
    public long a;
}
