// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package app.settings;

public class q1_2 {
    public i0_2 l;

    public i0_2 l() {
        return l;
    }
}
