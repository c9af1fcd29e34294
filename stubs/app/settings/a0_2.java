// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package app.settings;

public class a0_2 {
}
