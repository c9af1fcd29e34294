/*
 * Pairs a source with an option and picks the iterator by kind. The File constructor sets kind 0
 * with BOTTOM_UP order and iterates with FileTreeIterator, while the source-and-mapper constructor
 * sets kind 1 and hands itself to MappingIterator.
 */
package app.filewalk;

import app.iterables.IterableSource;
import app.iterables.MappingIterator;
import app.listener.Mapper;

import java.io.File;
import java.util.Iterator;

public final class FileTreeWalk
implements IterableSource {
    public final Object source;
    public final Object option;
    public final int kind;
    public FileTreeWalk(File file) {
        this.kind = 0;
        WalkDirection walkDirection = WalkDirection.BOTTOM_UP;
        this.source = file;
        this.option = walkDirection;
    }

    public FileTreeWalk(IterableSource iterableSource, Mapper mapper) {
        this.kind = 1;
        this.source = iterableSource;
        this.option = mapper;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new FileTreeIterator(this);
            default:
                return new MappingIterator(this);
        }
    }
}
