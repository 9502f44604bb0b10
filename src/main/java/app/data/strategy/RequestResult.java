/*
 * Immutable result of a data request: a required status plus optional data and message, with value
 * equality over all three. MapObserver switches on Status ordinals, so the order of the constants
 * is part of the contract.
 */
package app.data.strategy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestResult<T> {
    public static final Companion companion = new Companion(null);
    public final Status status;
    public final T data;
    public final String message;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Only status is checked for null; data and message may be null, and consumers must handle
     * that.
     */
    public RequestResult(Status status, T data, String message) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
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
        Status status = this.status;
        int messageHash = 0;
        int statusPart = (status != null ? status.hashCode() : 0) * 31;
        T data = this.data;
        // The hash is (status * 31 + data) * 31 + message, with nulls counting 0; with null data
        // and message it reduces to the status hash times 961. Enum hashes are identity-based, so
        // the values differ between runs.
        int statusAndDataPart = (statusPart + (data != null ? data.hashCode() : 0)) * 31;
        String message = this.message;
        if (message != null) {
            messageHash = message.hashCode();
        }
        return statusAndDataPart + messageHash;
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
     * Ordinals follow declaration order, 0 for NETWORK_SUCCESS through 4 for FINISHED; inserting
     * or reordering constants shifts the values that ordinal-based switches rely on.
     */
    public enum Status {
        NETWORK_SUCCESS,
        SUCCESS,
        ERROR,
        LOADING,
        FINISHED
    }

}
