/*
 * Models one squad member's profile as seven private fields (title, name, email, department,
 * numeric region, image URL, description), each tagged with a b_2 string. deserialize,
 * deserializeList and toJson each create a fresh l_2 to convert the object to or from text. Two
 * methods derive display values instead of returning raw fields: getDeptAndRegion combines the
 * region code with the department through a string resource, and getEmailWithUnderline wraps the
 * email for underlined display. No state is shared between instances.
 */
package my.com.pelviza.dhealth.model;

import V5.l_2;

import W5.b_2;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import my.com.pelviza.dhealth.R;

public class DigiCaresSquadInfo {
    @b_2("MHFATitle")
    private String title;

    @b_2("Name")
    private String name;

    @b_2("Email")
    private String email;

    @b_2("Department")
    private String department;

    /**
     * Left at 0 when never set; only codes 1 through 6 produce text in getDeptAndRegion.
     */
    @b_2("Region")
    private int region;

    @b_2("SquadImageUrl")
    private String imageUrl;

    @b_2("MHFADescription")
    private String description;

    public static DigiCaresSquadInfo deserialize(String json) {
        return new l_2().d(DigiCaresSquadInfo.class, json);
    }

    public static List<DigiCaresSquadInfo> deserializeList(String json) {
        // The anonymous TypeToken subclass keeps List<DigiCaresSquadInfo> as a full generic type
        // at runtime, which List.class alone cannot express.
        return new l_2().e(json, new TypeToken<List<DigiCaresSquadInfo>>() {
        }.getType());
    }

    public String getDepartment() {
        return department;
    }

    /**
     * Picks the resource by region and formats the department into it, e.g. region 4 with
     * department "Sales" yields label_squad_info_dept_4 filled with "Sales"; a null department is
     * passed through as is.
     */
    public String getDeptAndRegion(Context context) {
        switch (getRegion()) {
            case 1:
                return context.getString(R.string.label_squad_info_dept_1, getDepartment());
            case 2:
                return context.getString(R.string.label_squad_info_dept_2, getDepartment());
            case 3:
                return context.getString(R.string.label_squad_info_dept_3, getDepartment());
            case 4:
                return context.getString(R.string.label_squad_info_dept_4, getDepartment());
            case 5:
                return context.getString(R.string.label_squad_info_dept_5, getDepartment());
            case 6:
                return context.getString(R.string.label_squad_info_dept_6, getDepartment());
            // Any region outside 1 to 6, including the default 0, returns null, so callers must
            // check before displaying.
            default:
                return null;
        }
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public SpannableString getEmailWithUnderline() {
        SpannableString content = new SpannableString(getEmail());
        // The span runs from 0 to the full length with flags 0, so every character of the email is
        // underlined.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public int getRegion() {
        return region;
    }

    public String getTitle() {
        return title;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String toJson() {
        l_2 gson = new l_2();
        return gson.h(this);
    }
}
