/*
 * Holds one cached answer as an immutable value. Its six final fields are set once in the
 * constructor, and equals and hashCode compare every field, so two separately built instances with
 * the same data count as the same answer.
 */
package app.cache.answer;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerEntity {
    public final long answerId;

    public final String title;

    public final String content;
    public final boolean correct;
    public final long questionId;

    public final String originalUrl;

    public AnswerEntity(
        final long answerId,
        final String title,
        final String content,
        final boolean correct,
        final long questionId,
        final String originalUrl) {
        // Throws before any field is assigned when title is null; every other reference argument,
        // including content and originalUrl, may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.answerId = answerId;
        this.title = title;
        this.content = content;
        this.correct = correct;
        this.questionId = questionId;
        this.originalUrl = originalUrl;
    }

    public String toString() {
        return "AnswerEntity(answerId=" + this.answerId + ", title=" + this.title + ", content=" + this.content + ", correct=" + this.correct + ", questionId=" + this.questionId + ", originalUrl=" + this.originalUrl + ")";
    }

    public int hashCode() {
        // Folds each field into a running int with the multiplier 31, in declaration order; the
        // boolean adds 1 or 0, and a null string adds 0.
        int result = Long.hashCode(answerId);
        result = result * 31 + (title != null ? this.title.hashCode() : 0);
        result = result * 31 + (content != null ? this.content.hashCode() : 0);
        result = result * 31 + (correct ? 1 : 0);
        result = result * 31 + Long.hashCode(questionId);
        result = result * 31 + (originalUrl != null ? this.originalUrl.hashCode() : 0);
        return result;
    }

    public boolean equals(final Object o) {
        // The same reference returns true at once; a null or non-AnswerEntity argument fails the
        // instanceof test and returns false.
        if (this != o) {
            if (o instanceof AnswerEntity) {
                final AnswerEntity other = (AnswerEntity) o;
                if (this.answerId == other.answerId
                    && Intrinsics.areEqual(this.title, other.title)
                    && Intrinsics.areEqual(this.content, other.content)
                    && this.correct == other.correct
                    && this.questionId == other.questionId
                    && Intrinsics.areEqual(this.originalUrl, other.originalUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
