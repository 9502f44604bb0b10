/*
 * Groups one question with its list of answers. Both fields are public, mutable and may be null.
 * Equality delegates to QuestionEntity.equals and List.equals, so two instances match when the
 * questions share all field values and the answer lists hold equal elements in the same order.
 */
package app.db.relation;

import java.util.List;

import app.cache.answer.AnswerEntity;
import app.db.question.QuestionEntity;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionWithAnswers {
    public QuestionEntity question = null;
    public List<AnswerEntity> answers = null; // Answers of the question

    public QuestionWithAnswers() {
        this(null, null);
    }

    public QuestionWithAnswers(QuestionEntity question, List<AnswerEntity> answers){
        this.question = question;
        this.answers = answers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuestionWithAnswers)) return false;
        QuestionWithAnswers other = (QuestionWithAnswers) o;
        return Intrinsics.areEqual(question, other.question)
                && Intrinsics.areEqual(answers, other.answers);
    }

    @Override
    public int hashCode() {
        // A null question or list contributes 0 to the hash, matching the null-safe checks in
        // equals.
        int result = question != null ? question.hashCode() : 0;
        result = 31 * result + (answers != null ? answers.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "QuestionWithAnswers(" +
                "question=" + question +
                ", answers=" + answers +
                ')';
    }
}
