package app.log;

import kotlin.jvm.internal.Intrinsics;

/** Log tree that discards every entry. */
public final class LogTree extends timber.log.Timber.Tree {
    /**
     * Drops the log entry; only the message is checked.
     *
     * @param priority Log entry level priority
     * @param tag Log entry tag
     * @param message Log entry message
     * @param t Log entry throwable
     */
    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        // The entry is dropped here; nothing is written and priority, tag and throwable go unused.
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
