// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package S6;

import android.os.Handler;

public class i_2 {
    public static class Server {
        public Loop a;
    }

    public static class Loop {
        public Object e;
    }

    public Handler c;
    public Server a;
}
