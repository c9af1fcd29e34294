package V5;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * Gson under its short name (d/e = fromJson, h = toJson, also under their long names). Fields
 * take their JSON name from @W5.b_2 or @annotation.JsonField (as from Gson's own @SerializedName),
 * else from the field name.
 */
public class l_2 {

    public final Gson gson = new GsonBuilder().setFieldNamingStrategy(l_2::jsonName).create();

    static String jsonName(Field field) {
        W5.b_2 name = field.getAnnotation(W5.b_2.class);
        if (name != null) {
            return name.value();
        }
        annotation.JsonField jsonField = field.getAnnotation(annotation.JsonField.class);
        return jsonField != null ? jsonField.value() : field.getName();
    }

    public <T> T d(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public <T> T e(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String h(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(Class<T> type, String json) {
        return d(type, json);
    }

    public <T> T fromJson(String json, Type type) {
        return e(json, type);
    }

    public <T> T fromJsonType(String json, Type type) {
        return e(json, type);
    }

    public String toJson(Object src) {
        return h(src);
    }
}
