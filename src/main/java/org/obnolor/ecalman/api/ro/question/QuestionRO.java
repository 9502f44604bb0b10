/*
 * JSON-mapped quiz question with its own top-level fields plus a list of per-language
 * QuestionTranslationRO entries. The lowercase accessors answers(), description(), title() and
 * quizz() read the translation chosen by currentTranslation and return null when none matches the
 * current language. The getX methods return the question's own fields directly.
 */
package org.obnolor.ecalman.api.ro.question;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.obnolor.ecalman.api.ro.answer.AnswerRO;
import org.obnolor.ecalman.api.ro.core.TranslationManagedRO;
import org.obnolor.ecalman.api.ro.quizz.QuizzRO;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionRO extends TranslationManagedRO<QuestionTranslationRO> {

    /**
     * Every translated accessor goes through currentTranslation, so the first call fixes the
     * cached translation used by all of them.
     */
    public final List<AnswerRO> answers() {
        QuestionTranslationRO currentTranslation = currentTranslation();
        return currentTranslation != null ? currentTranslation.getAnswers() : null;
    }

    public final String description() {
        QuestionTranslationRO currentTranslation = currentTranslation();
        return currentTranslation != null ? currentTranslation.getDescription() : null;
    }

    public final List<AnswerRO> getAnswers() { return this.answers; }

    public final String getDescription() { return this.description; }

    /**
     * Primitive long: a missing id reads as 0.
     */
    public final long getId() { return this.id; }

    public final QuizzRO getQuizz() { return this.quizz; }

    public final String getTitle() { return this.title; }

    public final QuizzRO quizz() {
        QuestionTranslationRO currentTranslation = currentTranslation();
        return currentTranslation != null ? currentTranslation.getQuizz() : null;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setQuizz(QuizzRO quizzRO) {
        this.quizz = quizzRO;
    }

    public final void setTitle(String title) {
        // A null title throws here, so every set keeps the field non-null; it starts as an empty
        // string.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String title() {
        QuestionTranslationRO currentTranslation = currentTranslation();
        return currentTranslation != null ? currentTranslation.getTitle() : null;
    }

    @SerializedName("answers")
    private List<AnswerRO> answers;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private long id;

    @SerializedName("quizz")
    private QuizzRO quizz;

    @SerializedName("title")
    private String title = "";

}
