package metadata;

/**
 * A table of the emoji metadata: where it starts in its buffer and its size.
 */
public final class MetadataTable {
    public Object buffer;
    public int offset;
    public int tableStart;
    public int tableSize;
}
