/*
 * Yields a directory itself first and then each of its entries, one per call, listing the children
 * on the second call. It returns null once exhausted so FileTreeIterator pops it.
 */
package app.filewalk;

import java.io.File;

public final class TopDownWalkState
extends DirectoryWalkState {
    public final FileTreeIterator iterator;
    public boolean rootVisited;
    public File[] children;
    public int index;

    public TopDownWalkState(FileTreeIterator fileTreeIterator, File file) {
        super(file);
        this.iterator = fileTreeIterator;
    }

    // Returns the directory itself first, then its children.
    @Override
    public final File nextFile() {
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.root;
        }
        File[] fileArray = this.children;
        if (fileArray != null && this.index >= fileArray.length) {
            return null;
        }
        // A null listing, such as for an unreadable directory, or an empty one ends this state
        // right after the root.
        if (this.children == null) {
            this.children = this.root.listFiles();
            if (this.children == null) {
                return null;
            }
            if (this.children.length == 0) {
                return null;
            }
        }
        return this.children[this.index++];
    }
}
