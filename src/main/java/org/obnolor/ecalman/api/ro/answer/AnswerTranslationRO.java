package org.obnolor.ecalman.api.ro.answer;

import m.c.c.a.b;

import org.obnolor.ecalman.api.ro.core.TranslatedRO;
import org.obnolor.ecalman.api.ro.question.QuestionRO;

/**
 * Represents 'answer translation' entity, provided by the API.
 */
public final class AnswerTranslationRO extends TranslatedRO {

    /**
     * Entity ID of the answer.
     */
    @b("id")
    private long id;

    /**
     * Question relation for this answer.
     */
    @b("question")
    private QuestionRO question;

    /**
     * Translated label of the answer.
     */
    @b("title")
    private String title = "";

    /**
     * Translated answer.
     */
    @b("content")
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
