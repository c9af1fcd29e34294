package a7;

import org.jsoup.nodes.TextNode;

public final class f_2 {

    public final int kind;
    public final Object b;

    public f_2(int kind, Object b) {
        this.kind = kind;
        this.b = b;
    }

    /** Visits one node of a parsed HTML tree. */
    public void z(Object node, int depth) {
        switch (kind) {
            case 22:
                // Collects the plain text of the tree.
                if (node instanceof TextNode) {
                    ((StringBuilder) b).append(((TextNode) node).text());
                }
                break;
        }
    }
}
