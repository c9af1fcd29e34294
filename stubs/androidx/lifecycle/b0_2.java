// Stands in for ViewModel under the release build's short name, handing on to it; holds only the members the app's code uses.
package androidx.lifecycle;

/**
 * ViewModel under its short name.
 */
public abstract class b0_2 extends ViewModel {
}
