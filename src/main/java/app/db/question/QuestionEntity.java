/*
 * Holds one question row: its id, title, optional description and the id of the quizz it belongs
 * to, all fixed at construction. equals and hashCode cover all four fields, so lists of questions
 * compare by value.
 */
package app.db.question;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionEntity {

    public final long questionId;
    public final String title;
    public final String description;
    public final long quizzId;

    public QuestionEntity(long questionId, @NonNull String title, String description, long quizzId) {
        this.questionId = questionId;
        this.title = title;
        this.description = description;
        this.quizzId = quizzId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuestionEntity)) return false;
        QuestionEntity other = (QuestionEntity) o;
        return questionId == other.questionId
                && Intrinsics.areEqual(title, other.title)
                && Intrinsics.areEqual(description, other.description)
                && quizzId == other.quizzId;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit id into an int as (int)(id ^ (id >>> 32)), so an id of 5
        // yields 5.
        int result = Long.valueOf(questionId).hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (Long.valueOf(quizzId).hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QuestionEntity(" +
                "questionId=" + questionId +
                ", title=" + title +
                ", description=" + description +
                ", quizzId=" + quizzId +
                ')';
    }
}
