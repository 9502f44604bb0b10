/*
 * Groups one quizz with its questions. Both fields are public, mutable and may be null. Because
 * QuizzEntity.equals includes the mutable active and finished flags, changing either flag on the
 * held quizz also changes this object's equality and hash.
 */
package app.db.relation;

import java.util.List;

import app.db.question.QuestionEntity;
import app.db.quizz.QuizzEntity;
import kotlin.jvm.internal.Intrinsics;

public final class QuizzWithQuestions {

    public QuizzEntity quizz = null;

    public List<QuestionEntity> questions = null; // Questions of the quizz

    public QuizzWithQuestions() {
        this(null, null);
    }

    public QuizzWithQuestions(QuizzEntity quizz, List<QuestionEntity> questions){
        this.quizz = quizz;
        this.questions = questions;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuizzWithQuestions)) return false;
        QuizzWithQuestions other = (QuizzWithQuestions) o;
        // List equality is ordered: the same questions in a different order make two instances
        // unequal.
        return Intrinsics.areEqual(quizz, other.quizz)
                && Intrinsics.areEqual(questions, other.questions);
    }

    @Override
    public int hashCode() {
        int result = quizz != null ? quizz.hashCode() : 0;
        result = 31 * result + (questions != null ? questions.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "QuizzWithQuestions(" +
                "quizz=" + quizz +
                ", questions=" + questions +
                ')';
    }
}
