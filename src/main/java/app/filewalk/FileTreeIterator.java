/*
 * Walks a file tree lazily as an Iterator, keeping a stack of per-directory walk states whose
 * nextFile calls supply the entries. hasNext advances the walk and caches the found file in
 * pendingFile, with state recording whether that cache is filled. next hands out the cached file
 * and resets state so the following hasNext advances again. A source that is neither a directory
 * nor a file gives an empty iteration.
 */
package app.filewalk;

import errors.UnmatchedCaseException;

import iteration.IteratorState;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FileTreeIterator
implements Iterator {
    public final FileTreeWalk walk;
    public final ArrayDeque stack;
    public IteratorState state;
    public Object pendingFile;

    public FileTreeIterator(FileTreeWalk fileTreeWalk) {
        this.walk = fileTreeWalk;
        this.state = IteratorState.NotReady;
        this.stack = new ArrayDeque();
        // A directory starts a walk in the configured direction, a plain file is wrapped in a
        // SingleFileWalkState, and anything else, such as a missing path, marks the iterator Done
        // at once.
        if (((File) fileTreeWalk.source).isDirectory()) {
            this.stack.push(this.newState((File) fileTreeWalk.source));
        } else if (((File) fileTreeWalk.source).isFile()) {
            this.stack.push(new SingleFileWalkState((File) fileTreeWalk.source));
        } else {
            this.state = IteratorState.Done;
        }
    }

    public final DirectoryWalkState newState(File file) {
        // Ordinal 0 (TOP_DOWN) gets a TopDownWalkState and 1 (BOTTOM_UP) gets a BottomUpWalkState;
        // any other ordinal throws.
        int n = ((WalkDirection) this.walk.option).ordinal();
        if (n != 0) {
            if (n != 1) {
                throw new UnmatchedCaseException(0);
            }
            return new BottomUpWalkState(this, file);
        }
        return new TopDownWalkState(this, file);
    }

    @Override
    public final boolean hasNext() {
        IteratorState e = this.state;
        IteratorState failed = IteratorState.Failed;
        // Failed is only held while the loop below runs, so finding it here means an earlier
        // advance was cut short by an exception, and the iterator refuses to go on.
        if (!(e != failed)) throw new IllegalArgumentException("Failed requirement.".toString());
        int n = e.ordinal();
        if (n != 0) {
            if (n == 2) {
                return false;
            }
        } else {
            return this.state == IteratorState.Ready;
        }
        // Marked Failed for the length of the advance so that an exception escaping the loop
        // leaves the iterator unusable rather than half-advanced.
        this.state = failed;
        File file;
        while (true) {
            // An exhausted state is popped so its parent resumes, and an empty stack ends the
            // walk.
            WalkState walkState = (WalkState) this.stack.peek();
            if (walkState == null) {
                file = null;
                break;
            }
            file = walkState.nextFile();
            if (file == null) {
                this.stack.pop();
                continue;
            }
            // The state's own root or a non-directory is returned as is, while any other directory
            // gets its own state pushed and is walked before the next sibling. Bottom-up example:
            // d holds a/ which holds x; d's state yields a, a's state is pushed and yields x, then
            // a, then is popped, and d's state yields d last. The size check stops descending once
            // the stack reaches Integer.MAX_VALUE.
            if (file.equals(walkState.root) || !file.isDirectory() || this.stack.size() >= Integer.MAX_VALUE) {
                break;
            }
            this.stack.push(this.newState(file));
        }
        if (file != null) {
            this.pendingFile = file;
            this.state = IteratorState.Ready;
        } else {
            this.state = IteratorState.Done;
        }
        return this.state == IteratorState.Ready;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing the ready state makes the following hasNext advance instead of reusing
        // pendingFile.
        this.state = IteratorState.NotReady;
        return this.pendingFile;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
