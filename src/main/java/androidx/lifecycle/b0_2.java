package androidx.lifecycle;

/**
 * ViewModel under its short name.
 */
public abstract class b0_2 extends ViewModel {
}
