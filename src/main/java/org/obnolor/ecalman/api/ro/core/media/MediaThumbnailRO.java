package org.obnolor.ecalman.api.ro.core.media;

import m.c.c.a.b;

import q.p.c.f;
import q.p.c.i_2;
import q.v.e;

public final class MediaThumbnailRO {
    public MediaThumbnailRO(String fullUrl,String url, String dimension, Integer width, String height) {
        i_2.e(fullUrl, "fullUrl");
        this.fullUrl = fullUrl;
        this.url = url;
        this.dimension = dimension;
        this.width = width;
        this.height = height;
    }

    /**
     * Each set bit of defaults replaces one argument with null: 2 is url, 4 is dimension, 8 is
     * width and 16 is height. fullUrl is always kept. For example, defaults 10 (2 + 8) nulls url
     * and width.
     */
    public MediaThumbnailRO(String fullUrl, String url, String dimension, Integer width, String height, int defaults, f marker) {
        this(fullUrl, (defaults & 2) != 0 ? null : url, (defaults & 4) != 0 ? null : dimension, (defaults & 8) != 0 ? null : width, (defaults & 16) != 0 ? null : height);
    }

    @b("dimension")
    private final String dimension;

    public final String getDimension() { return this.dimension; }

    @b("url")
    private final String fullUrl;

    /**
     * getThumbUrl is derived from fullUrl, never from the url field.
     */
    public final String getFullUrl() { return this.fullUrl; }

    @b("height")
    private final String height;

    public final String getHeight() { return this.height; }

    // Full url with http replaced by https
    public final String getThumbUrl() { return e.r(fullUrl, "http://", "https://", false, 4); }

    @b("relative_url")
    private final String url;

    public final String getUrl() { return this.url; }

    @b("width")
    private final Integer width;

    public final Integer getWidth() { return this.width; }

}
