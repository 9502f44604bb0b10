package app.api;

import q.p.c.i_2;

/**
 * Error part of a ResultResponse. Equality and hashing use both code and message; a null message
 * counts as 0.
 */
public final class ResultError {

    @m.c.c.a.b("code")
    private int code;

    @m.c.c.a.b("message")
    private String message;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ResultError)) {
                return false;
            }
            ResultError resultError = (ResultError) obj;
            if (this.code != resultError.code || !i_2.a(this.message, resultError.message)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Example: code 2 with a null message hashes to 2 * 31 + 0 = 62.
        int result = this.code * 31;
        String message = this.message;
        return result + (message != null ? message.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = m.a.a.a.a.n("ResultError(code=");
        builder.append(this.code);
        builder.append(", message=");
        return m.a.a.a.a.k(builder, this.message, ")");
    }
}
