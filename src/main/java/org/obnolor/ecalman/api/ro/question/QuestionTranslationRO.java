package org.obnolor.ecalman.api.ro.question;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.obnolor.ecalman.api.ro.answer.AnswerRO;
import org.obnolor.ecalman.api.ro.core.TranslatedRO;
import org.obnolor.ecalman.api.ro.quizz.QuizzRO;

import kotlin.jvm.internal.Intrinsics;

/**
 * One language version of a question, chosen by QuestionRO through currentTranslation(). answers,
 * description and quizz stay null until set. id defaults to 0 and title is initialised at
 * declaration, so a fresh instance never returns null from getTitle.
 */
public final class QuestionTranslationRO extends TranslatedRO {
    /**
     * Gets this translation answer
     */
    public final List<AnswerRO> getAnswers() { return this.answers; }
    /**
     * Gets this translation description
     */
    public final String getDescription() { return this.description; }
    /**
     * Gets this translation id
     */
    public final long getId() { return this.id; }
    /**
     * Gets this translation quizz
     */
    public final QuizzRO getQuizz() { return this.quizz; }
    /**
     * Gets this translation title
     */
    public final String getTitle() { return this.title; }

    /**
     * Sets this translation description with
     * @param description
     */
    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets this translation id with
     * @param id
     */
    public final void setId(long id) {
        this.id = id;
    }

    /**
     * Sets this translation quizz with
     * @param quizzRO
     */
    public final void setQuizz(QuizzRO quizzRO) {
        this.quizz = quizzRO;
    }

    /**
     * Sets this translation title with
     * @param title
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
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
