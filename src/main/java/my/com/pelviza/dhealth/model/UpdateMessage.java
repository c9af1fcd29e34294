package my.com.pelviza.dhealth.model;

/**
 * An update notice in one language.
 */
public class UpdateMessage {
    public String Language;
    public String Message;

    public String getLanguage() {
        return Language;
    }

    public String getMessage() {
        return Message;
    }
}
