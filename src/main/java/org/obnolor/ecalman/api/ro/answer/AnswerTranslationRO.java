package org.obnolor.ecalman.api.ro.answer;

import com.google.gson.annotations.SerializedName;

import org.obnolor.ecalman.api.ro.core.TranslatedRO;
import org.obnolor.ecalman.api.ro.question.QuestionRO;

/**
 * Represents 'answer translation' entity, provided by the API.
 */
public final class AnswerTranslationRO extends TranslatedRO {

    /**
     * Entity ID of the answer.
     */
    @SerializedName("id")
    private long id;

    /**
     * Question relation for this answer.
     */
    @SerializedName("question")
    private QuestionRO question;

    /**
     * Translated label of the answer.
     */
    @SerializedName("title")
    private String title = "";

    /**
     * Translated answer.
     */
    @SerializedName("content")
    private String content;

    public long getId() {
        return id;
    }

    public QuestionRO getQuestion() {
        return question;
    }

    /**
     * Returns "" until another title is assigned. Content has no default and stays null until set.
     */
    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Null is accepted here and replaces the "" default.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
