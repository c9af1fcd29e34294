/*
 * Represents one question: a numeric id, its text and an info text, mapped from the JSON keys Id,
 * Question and QuestionInfo, plus a position index. Two parsing paths exist. deserialize and
 * deserializeList use a new JsonMapper, while fromJson and toJson go through
 * HealthHelper.getClient().
 */
package my.com.pelviza.dhealth.model;

import app.events.HealthHelper;

import json.JsonMapper;

import com.google.gson.annotations.SerializedName;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class DassQuestion {
    @SerializedName("Question")
    private String question;

    @SerializedName("Id")
    private int questionId;

    @SerializedName("QuestionInfo")
    private String questionInfo;


    private int position;

    public static DassQuestion deserialize(String data) {
        JsonMapper serializer = new JsonMapper();
        return serializer.fromJson(DassQuestion.class, data);
    }

    public static List<DassQuestion> deserializeList(String data) {
        JsonMapper serializer = new JsonMapper();
        return (List<DassQuestion>) serializer.fromJsonType(data, new TypeToken<List<DassQuestion>>() {
        }.getType());
    }

    public static DassQuestion fromJson(String data) {
        return HealthHelper.getClient().fromJson(DassQuestion.class, data);
    }

    /**
     * Equal when the id and question text match, while position and questionInfo are ignored. The
     * same question placed at two positions therefore compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DassQuestion that = (DassQuestion) o;

        if (questionId != that.questionId) {
            return false;
        }

        return question != null ? question.equals(that.question) : that.question == null;
    }

    public int getPosition() {
        return position;
    }

    public String getQuestion() {
        return question;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestionInfo() {
        return questionInfo;
    }

    @Override
    public int hashCode() {
        // Combines only the id and text, matching equals. For example, id 1 with null text gives
        // 31 * 1 + 0 = 31.
        int result = questionId;
        result = 31 * result + (question != null ? question.hashCode() : 0);
        return result;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionInfo(String questionInfo) {
        this.questionInfo = questionInfo;
    }

    public String toJson() {
        return HealthHelper.getClient().toJson(this);
    }
}
