/*
 * Holds two lists of General entries, each tagged with a b_2 annotation carrying a key string; the
 * getters and setters store and return the same list references.
 */
package my.com.pelviza.dhealth.model;

import W5.b_2;

import java.util.List;

public class Information {

    @b_2("General")
    List<General> generalList;

    @b_2("Improvement")
    List<General> improvementList;

    public List<General> getGeneralList() {
        return generalList;
    }

    public List<General> getImprovementList() {
        return improvementList;
    }

    public void setGeneralList(List<General> generalList) {
        this.generalList = generalList;
    }

    public void setImprovementList(List<General> improvementList) {
        this.improvementList = improvementList;
    }
}
