/*
 * Wraps one boolean outcome. The static deserialize and serialize each build a new l_2 and call
 * its d or h method.
 */
package my.com.pelviza.dhealth.model;

import V5.l_2;

public class ReplyResult {
    private boolean Result;

    public ReplyResult(boolean result) {
        this.Result = result;
    }

    public static ReplyResult deserialize(String data) {
        return new l_2().d(ReplyResult.class, data);
    }

    public static String serialize(ReplyResult obj) {
        return new l_2().h(obj);
    }

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean result) {
        Result = result;
    }
}
