package app.types;

/**
 * Which dashboard row a card category is drawn as: 1 profile, 3 article post, 4 leaderboard post,
 * 5 all-time leaderboard, 6 video post; anything else (0) is the plain placeholder.
 */
public final class ViewTypes {

    public static int ordinalOf(int category) {
        switch (category) {
            case 0:
                return 1;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 7:
                return 3;
            default:
                return 0;
        }
    }
}
