package app.util;

/**
 * Conversions of the enum values kept as ints (an ordinal plus one, or the number the server
 * sends), and a small string helper.
 */
public final class ErrorMessages {
    /**
     * The enum value (ordinal plus one) for an ordinal sent by the server or an extra.
     */
    public static int toEnum(int ordinal) {
        return ordinal + 1;
    }

    public static StringBuilder build(int index, String prefix, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * A dashboard card's category; it also serves as its view type.
     */
    public static int categoryOf(int cardType) {
        return cardType;
    }

    public static int viewTypeOf(int category) {
        return category;
    }

    public static int postTypeCode(int postType) {
        return postType;
    }

    /**
     * The stored gender number, which is also its spinner position.
     */
    public static int genderValue(int gender) {
        return gender;
    }

    /**
     * The stored age-group number, which is also its spinner position.
     */
    public static int ageGroupValue(int ageGroup) {
        return ageGroup;
    }
}
