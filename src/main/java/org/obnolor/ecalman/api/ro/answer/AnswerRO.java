package org.obnolor.ecalman.api.ro.answer;

import com.google.gson.annotations.SerializedName;

import org.obnolor.ecalman.api.ro.core.TranslationManagedRO;
import org.obnolor.ecalman.api.ro.core.media.MediaFileDataRO;
import org.obnolor.ecalman.api.ro.core.media.MediaFileRO;
import org.obnolor.ecalman.api.ro.question.QuestionRO;

/**
 * Represents 'answer' entity, provided by the API.
 *
 */
public final class AnswerRO extends TranslationManagedRO<AnswerTranslationRO> {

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
     * Label of the answer in the default language.
     */
    @SerializedName("title")
    private String title = "";

    /**
     * Answer in the default language.
     */
    @SerializedName("content")
    private String content;

    /**
     * Media file relation for the answer photo.
     */
    @SerializedName("answer_photo")
    private MediaFileRO answerPhoto;

    /**
     * Flag indicating whether the answer is correct.
     */
    @SerializedName("correct")
    private Boolean correct;

    /**
     * Returns the translated label of the answer in the current language.
     *
     * @return translated label, or null if no translation found
     */
    public String title() {
        // Only the current translation is read. When none exists the result is null, and this
        // object's own title field, which defaults to "", is not used as a fallback.
        String title = null;
        AnswerTranslationRO translation = currentTranslation();
        if (translation != null) {
            title = translation.getTitle();
        }

        return title;
    }

    /**
     * Returns the translated answer in the current language.
     *
     * @return translated answer, or null if no translation found
     */
    public String content() {
        String content = null;
        AnswerTranslationRO translation = currentTranslation();
        if (translation != null) {
            content = translation.getContent();
        }

        return content;
    }

    /**
     * Returns the question relation of the current translation of this answer.
     *
     * @return translated question, or null if no translation found
     */
    public QuestionRO question() {
        // This reads the question of the current translation, never this object's question field,
        // so question() and getQuestion() can return different values.
        QuestionRO result = null;
        AnswerTranslationRO translation = currentTranslation();
        if (translation != null) {
            result = translation.getQuestion();
        }

        return result;
    }

    /**
     * Returns the flag indicating whether the answer is correct.
     *
     * @return flag indicating whether the answer is correct.
     */
    public Boolean correct() {
        // This is a Boolean wrapper, so it may be null as well as true or false. Unboxing a null
        // value into a boolean throws NullPointerException.
        return correct;
    }

    /**
     * Returns the URL of the answer photo original content.
     *
     * @return photo original content's URL or null if none provided
     */
    public String originalUrl() {
        // A missing photo and a photo without data both give null.
        MediaFileRO answerPhoto = this.answerPhoto;
        if (answerPhoto != null) {
            MediaFileDataRO data = answerPhoto.getData();
            if (data != null) {
                return data.getOriginalUrl();
            }
        }
        return null;
    }

    public long getId() {
        return id;
    }

    public QuestionRO getQuestion() {
        return question;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public MediaFileRO getAnswerPhoto() {
        return answerPhoto;
    }

    public Boolean getCorrect() {
        return correct;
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
