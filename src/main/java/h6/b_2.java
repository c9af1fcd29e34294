package h6;

/**
 * A two-dimensional matrix of bits (ZXing's BitMatrix under its short name): a is the width, b the
 * height; bits are packed 32 to an int, row by row.
 */
public final class b_2 {
    public final int a;
    public final int b;
    public final int rowSize;
    public final int[] bits;

    public b_2(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.a = width;
        this.b = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    /**
     * Whether the bit at column x, row y is set.
     */
    public boolean b(int x, int y) {
        return ((bits[y * rowSize + (x / 32)] >>> (x & 31)) & 1) != 0;
    }

    /**
     * Sets the bit at column x, row y.
     */
    public void f(int x, int y) {
        bits[y * rowSize + (x / 32)] |= 1 << (x & 31);
    }
}
