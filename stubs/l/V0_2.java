// Stands in for ZXing's Data Matrix BitMatrixParser; holds only the members the app's code uses.
package l;

public class V0_2 {
    public Object a;
    public Object b;
    public Object c;

    /**
     * Reads the module at row, column of the mapping matrix (a) and marks it read (b), wrapping
     * positions that fall outside the symbol.
     */
    public boolean u(int row, int column, int numRows, int numColumns) {
        if (row < 0) {
            row += numRows;
            column += 4 - ((numRows + 4) & 7);
        }
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4) & 7);
        }
        if (row >= numRows) {
            row -= numRows;
        }
        ((h6.b_2) b).f(column, row);
        return ((h6.b_2) a).b(column, row);
    }

    /**
     * Reads the eight modules of the codeword placed at row, column in the standard shape.
     */
    public int w(int row, int column, int numRows, int numColumns) {
        int[][] offsets = {{-2, -2}, {-2, -1}, {-1, -2}, {-1, -1}, {-1, 0}, {0, -2}, {0, -1}, {0, 0}};
        int currentByte = 0;
        for (int[] offset : offsets) {
            currentByte = (currentByte << 1) | (u(row + offset[0], column + offset[1], numRows, numColumns) ? 1 : 0);
        }
        return currentByte;
    }
}
