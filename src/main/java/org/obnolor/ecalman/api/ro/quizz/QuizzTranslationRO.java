package org.obnolor.ecalman.api.ro.quizz;

import com.google.gson.annotations.SerializedName;

import org.obnolor.ecalman.api.ro.core.TranslatedRO;

public final class QuizzTranslationRO extends TranslatedRO {
    /**
     * title is final and has no setter, so the value assigned here is kept for the whole life of
     * the object.
     */
    public QuizzTranslationRO() {
        title = "";
    }

    /**
     * Gets translated quizz begin text
     */
    public final String getBeginText() { return this.beginText; }

    /**
     * Gets translated quizz description
     */
    public final String getDescription() { return this.description; }

    /**
     * Gets translated quizz end text p1
     */
    public final String getEndText() { return this.endText; }

    /**
     * Gets translated quizz end text p2
     */
    public final String getEndText2() { return this.endText2; }

    /**
     * Gets this translation id
     */
    public final long getId() { return this.id; }

    /**
     * Gets translated quizz title
     */
    public final String getTitle() { return this.title; }

    /**
     * Sets this translations id with
     * @param id
     */
    public final void setId(long id) {
        this.id = id;
    }

    @SerializedName("begin_text")
    private String beginText;

    @SerializedName("description")
    private String description;

    @SerializedName("end_text")
    private String endText;

    @SerializedName("end_text2")
    private String endText2;

    /**
     * A primitive long, so getId returns 0 when the id was never set.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private final String title;

}
