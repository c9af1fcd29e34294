/*
 * A WalkState whose whole walk is its own root file, with no traversal.
 */
package app.filewalk;

import java.io.File;

/**
 * Yields its one file once, then null.
 */
public final class SingleFileWalkState extends WalkState {
    /**
     * Set on the first nextFile call and never reset, so the walk cannot restart.
     */
    public boolean visited;

    public SingleFileWalkState(File file) {
        super(file);
    }

    @Override
    public final File nextFile() {
        if (this.visited) {
            return null;
        }
        this.visited = true;
        return this.root;
    }
}
