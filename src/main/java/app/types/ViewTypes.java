package app.types;

/**
 * Which dashboard row a card category is drawn as: 1 profile, 3 article post, 4 leaderboard post,
 * 5 all-time leaderboard, 6 video post; anything else (0) is the plain placeholder. Categories are
 * the server's CardType (2 profile, 3 article, 4 leaderboard, 5 all-time, 6 video); a post card
 * whose post is not a video is category 7.
 */
public final class ViewTypes {

    public static int ordinalOf(int category) {
        switch (category) {
            case 2:
                return 1;
            case 3:
            case 7:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            default:
                return 0;
        }
    }
}
