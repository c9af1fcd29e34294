/*
 * Base of the per-directory walk states: nextFile returns the next file under root, or null when
 * there are no more.
 */
package app.filewalk;

import java.io.File;

public abstract class WalkState {
    public final File root;

    public WalkState(File file) {
        this.root = file;
    }

    public abstract File nextFile();
}
