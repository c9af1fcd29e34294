/*
 * Wraps a list of Group objects under the b_2 string "GroupList", exposed through a single getter.
 */
package my.com.pelviza.dhealth.model;

import W5.b_2;

import java.util.List;

public class GroupList {
    @b_2("GroupList")
    private List<Group> groupList;

    public List<Group> getGroupList() {
        return groupList;
    }
}
