package app.checksum;

import java.io.Serializable;

/**
 * Check digit scheme.
 */
public abstract class CheckDigitScheme implements Serializable {

    /** Radix of the scheme. */
    public final int radix;

    /**
     * The modulo argument is stored as radix.
     */
    public CheckDigitScheme(final int modulo) {
        this.radix = modulo;
    }

    /**
     * Weigh method will be called for each character depending how a scheme
     * weights each character.
     *
     * @param value numeric value of the character
     * @param position current position of the character
     * @return weighted value
     */
    public abstract int weigh(int value, int position);

    /**
     * Parse digit method will be called for each character depending how a scheme
     * parses each character.
     *
     * @param ch Character to parse
     * @param index index to display on exception
     * @param position position of the character used for weighting
     * @return numeric value of the character to be used in subsequent operations
     * @exception InvalidCharException if the character representation is invalid
     */
    public int parseDigit(char ch, int index, int position) throws InvalidCharException {
        // Character.isDigit also accepts non-ASCII Unicode digits, and getNumericValue maps those
        // to 0-9, so they parse like ASCII digits.
        if (!Character.isDigit(ch)) {
            throw new InvalidCharException("Invalid Character[" + index + "] = '" + ch + "'");
        }
        return Character.getNumericValue(ch);
    }

}
