package app.data.strategy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Status, optional data and optional message of one request. Status must not be null; data and
 * message may be.
 */
public final class RequestResult<T> {
    public static final Companion companion = new Companion(null);
    public final Status status;
    public final T data;
    public final String message;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public RequestResult(Status status2, T data2, String message2) {
        Intrinsics.checkNotNullParameter(status2, "status");
        this.status = status2;
        this.data = data2;
        this.message = message2;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestResult) {
                RequestResult result = (RequestResult) other;
                if (Intrinsics.areEqual(this.status, result.status) && Intrinsics.areEqual(this.data, result.data) && Intrinsics.areEqual(this.message, result.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Status status2 = this.status;
        int messageHash = 0;
        // Example: field hashes s, d and m give (s * 31 + d) * 31 + m, with null fields counting
        // as 0.
        int hashCode = (status2 != null ? status2.hashCode() : 0) * 31;
        T data2 = this.data;
        int hashCode2 = (hashCode + (data2 != null ? data2.hashCode() : 0)) * 31;
        String message2 = this.message;
        if (message2 != null) {
            messageHash = message2.hashCode();
        }
        return hashCode2 + messageHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RequestResult(status=");
        builder.append(this.status);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", message=");
        return builder.append(this.message).append(")").toString();
    }

    /**
     * MapObserver switches on these ordinals (SUCCESS 1, ERROR 2, LOADING 3), so inserting or
     * reordering constants changes how results are handled.
     */
    public enum Status {
        NETWORK_SUCCESS,
        SUCCESS,
        ERROR,
        LOADING,
        FINISHED
    }

}
