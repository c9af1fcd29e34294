/*
 * Supplies three weighting rules for check-digit calculation, chosen by the mode field, and a
 * parse rule that also accepts 'X' as 10 in mode 1. The shared instances pair radix 10 or 11 with
 * a mode.
 */
package app.checksum;

/**
 * Modes: 0 weighs digits alternately by 3 and 1, 1 by their position,
 * 2 alternately by 2 and 1 with products above 9 reduced by 9.
 */
public final class DigitWeighting extends CheckDigitScheme {

    public static final int[] WEIGHTS_A = {3, 1};
    public static final DigitWeighting MOD10_WEIGHTED = new DigitWeighting(10, 0);

    public static final int[] WEIGHTS_B = {2, 1};
    public static final DigitWeighting MOD11 = new DigitWeighting(11, 1);

    public static final DigitWeighting MOD10_PLAIN = new DigitWeighting(10, 2);

    public final int mode;

    public DigitWeighting(final int radix, final int mode) {
        super(radix);
        this.mode = mode;
    }

    @Override
    public final int weigh(final int value, final int position) {
        switch (mode) {
            case 0: {
                // Position parity picks the weight. Value 4 at position 0 gives 12, and at
                // position 1 gives 4. A negative position gives a negative index and throws.
                return value * WEIGHTS_A[position % 2];
            }
            case 1: {
                return value * position;
            }
            default: {
                final int weightedValue = value * WEIGHTS_B[position % 2];
                // Any mode other than 0 or 1 lands here. For example, value 7 at an even position
                // gives 7 * 2 = 14, which is reduced to 5.
                return weightedValue > 9 ? weightedValue - 9 : weightedValue;
            }
        }
    }

    @Override
    public int parseDigit(final char ch, final int index, final int position) throws InvalidCharException {
        switch (mode) {
            // Without an 'X' at position 1, this case falls through to the plain digit parse
            // below.
            case 1: {
                // 'X' stands for 10 at position 1
                if (position == 1 && ch == 'X') {
                    return 10;
                }
            }
            case 2:
            case 0: {
                return super.parseDigit(ch, index, position);
            }
            default: {
                return super.parseDigit(ch, index, position);
            }
        }
    }

}
