/*
 * Holds the error part of a JSON response, filled by Gson from the "code" and "message" keys, with
 * value equality over both fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class ResultError {

    @com.google.gson.annotations.SerializedName("code")
    private int code;

    @com.google.gson.annotations.SerializedName("message")
    private String message;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ResultError)) {
                return false;
            }
            ResultError other = (ResultError) obj;
            if (this.code != other.code || !Intrinsics.areEqual(this.message, other.message)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The hash is code * 31 plus the message hash, with a null message counting as 0; for
        // example, code 2 with no message gives 62.
        int result = this.code * 31;
        return result + (this.message != null ? this.message.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ResultError(code=");
        builder.append(this.code);
        builder.append(", message=");
        return builder.append(this.message).append(")").toString();
    }
}
