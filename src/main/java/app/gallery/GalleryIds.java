package app.gallery;

/**
 * Gallery resource ids used in this module.
 */
public final class GalleryIds {
    /**
     * A literal id value, not a resource reference, so regenerated resources do not update it.
     */
    public static final int[] ids = {
            2130903944
    };
}
