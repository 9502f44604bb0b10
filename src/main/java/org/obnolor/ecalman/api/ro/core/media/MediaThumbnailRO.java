/*
 * Immutable thumbnail record read from JSON: absolute and relative URLs, a dimension label, width
 * and height. getThumbUrl gives an https form of the absolute URL.
 */
package org.obnolor.ecalman.api.ro.core.media;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaThumbnailRO {
    public MediaThumbnailRO(String fullUrl,String url, String dimension, Integer width, String height) {
        // fullUrl is required and a null throws at once; the other four values may be null.
        Intrinsics.checkNotNullParameter(fullUrl, "fullUrl");
        this.fullUrl = fullUrl;
        this.url = url;
        this.dimension = dimension;
        this.width = width;
        this.height = height;
    }

    /**
     * Each set bit in defaults replaces one argument with null: 2 url, 4 dimension, 8 width, 16
     * height. For example, defaults 6 nulls url and dimension. fullUrl has no bit and is always
     * passed through; marker is not read.
     */
    public MediaThumbnailRO(String fullUrl, String url, String dimension, Integer width, String height, int defaults, DefaultConstructorMarker marker) {
        this(fullUrl, (defaults & 2) != 0 ? null : url, (defaults & 4) != 0 ? null : dimension, (defaults & 8) != 0 ? null : width, (defaults & 16) != 0 ? null : height);
    }

    @SerializedName("dimension")
    private final String dimension;

    public final String getDimension() { return this.dimension; }

    /**
     * Bound to the JSON key "url", the absolute address; the relative one comes from
     * "relative_url" into url.
     */
    @SerializedName("url")
    private final String fullUrl;

    public final String getFullUrl() { return this.fullUrl; }

    @SerializedName("height")
    private final String height;

    public final String getHeight() { return this.height; }

    // Full url with http replaced by https
    public final String getThumbUrl() { return StringsKt.replace(fullUrl, "http://", "https://", false); }

    @SerializedName("relative_url")
    private final String url;

    public final String getUrl() { return this.url; }

    @SerializedName("width")
    private final Integer width;

    public final Integer getWidth() { return this.width; }

}
