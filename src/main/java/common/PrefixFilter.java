package common;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Selects crash-report event files. Kind 3: the stored events of a session ("event..." files not
 * yet marked with a trailing "_"). Any other kind: every event file.
 */
public final class PrefixFilter implements FilenameFilter {

    public final int kind;

    public PrefixFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        switch (kind) {
            case 3:
                return name.startsWith("event") && !name.endsWith("_");
            default:
                return name.startsWith("event");
        }
    }
}
