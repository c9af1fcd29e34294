package j;

/**
 * AppCompat's action mode callback wrapper under its short name; a() finishes the mode.
 */
public interface b_2 {
    void a();
}
