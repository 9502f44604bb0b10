package app.api;

import q.p.c.i_2;

/**
 * Response envelope carrying payload data and an error. Only data has a getter, so error is
 * visible only through equals and toString.
 */
public final class ResultResponse<T> {

    @m.c.c.a.b("data")
    private T data;

    @m.c.c.a.b("error")
    private ResultError error;

    public final T getData() {
        return this.data;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ResultResponse)) {
                return false;
            }
            ResultResponse resultResponse = (ResultResponse) obj;
            if (!i_2.a(this.data, resultResponse.data) || !i_2.a(this.error, resultResponse.error)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        T data = this.data;
        int errorHash = 0;
        // Example: data hash 5 and no error gives 5 * 31 + 0 = 155.
        int hashCode = (data != null ? data.hashCode() : 0) * 31;
        ResultError resultError = this.error;
        if (resultError != null) {
            errorHash = resultError.hashCode();
        }
        return hashCode + errorHash;
    }

    public String toString() {
        StringBuilder builder = m.a.a.a.a.n("ResultResponse(data=");
        builder.append(this.data);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(")");
        return builder.toString();
    }
}
