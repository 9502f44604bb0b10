/*
 * Generic envelope that Gson fills from a JSON object with a "data" payload and an "error" object;
 * equality and hashing use both fields, but only the payload has a getter.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class ResultResponse<T> {

    @com.google.gson.annotations.SerializedName("data")
    private T data;

    @com.google.gson.annotations.SerializedName("error")
    private ResultError error;

    /**
     * Null when the JSON had no "data" key or its value was null.
     */
    public final T getData() {
        return this.data;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ResultResponse)) {
                return false;
            }
            ResultResponse other = (ResultResponse) obj;
            if (!Intrinsics.areEqual(this.data, other.data) || !Intrinsics.areEqual(this.error, other.error)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int errorHash = 0;
        // The hash is the data hash * 31 plus the error hash, each null field counting 0, so an
        // envelope with neither field hashes to 0.
        int hashCode = (this.data != null ? this.data.hashCode() : 0) * 31;
        if (this.error != null) {
            errorHash = this.error.hashCode();
        }
        return hashCode + errorHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ResultResponse(data=");
        builder.append(this.data);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(")");
        return builder.toString();
    }
}
