/*
 * Yields a directory's entries one per call and then the directory itself, listing the children
 * lazily on the first call. FileTreeIterator keeps one instance per open directory on its stack
 * and pops it once nextFile returns null.
 */
package app.filewalk;

import java.io.File;

public final class BottomUpWalkState
extends DirectoryWalkState {
    public final FileTreeIterator iterator;
    public File[] children;
    public int index;
    public boolean rootVisited;
    public boolean childrenMissing;

    public BottomUpWalkState(FileTreeIterator fileTreeIterator, File file) {
        super(file);
        this.iterator = fileTreeIterator;
    }

    // Returns the children first and the directory itself last.
    @Override
    public final File nextFile() {
        // childrenMissing stops listFiles from being retried after it returned null, for example
        // for an unreadable directory; the root is then still returned once before null.
        if (!this.childrenMissing && this.children == null) {
            this.children = this.root.listFiles();
            if (this.children == null) {
                this.childrenMissing = true;
            }
        }
        File[] fileArray = this.children;
        if (fileArray != null && this.index < fileArray.length) {
            return fileArray[this.index++];
        }
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.root;
        }
        return null;
    }
}
