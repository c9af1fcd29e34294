/*
 * Abstract WalkState that adds nothing and only passes its file to the parent constructor.
 */
package app.filewalk;

import java.io.File;

public abstract class DirectoryWalkState extends WalkState {
    public DirectoryWalkState(File file) {
        super(file);
    }
}
