package app.res;

/**
 * Resource ids used in the app.
 */
public final class ResourceIds {
    /**
     * Literal integers, not resource references, so regenerated resources do not update them.
     */
    public static final int[] ids = {
            2130903131,
            2130903347,
            2130903348,
            2130903361,
            2130903365
    };
}
