/*
 * Plain data holder for a content source: a name, a URL, a numeric id and a Photo, each with a
 * getter and setter.
 */
package my.com.pelviza.dhealth.model;

public class Source {
    public String Name, URL;
    public Photo Photo;
    /**
     * Defaults to 0 when the id is never set.
     */
    public int SourceId;

    public Source() {
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public my.com.pelviza.dhealth.model.Photo getPhoto() {
        return Photo;
    }

    public void setPhoto(my.com.pelviza.dhealth.model.Photo photo) {
        Photo = photo;
    }

    public int getSourceId() {
        return SourceId;
    }

    public void setSourceId(int sourceId) {
        SourceId = sourceId;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
