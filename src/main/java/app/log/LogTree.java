package app.log;

import q.p.c.i_2;

/** Log tree that discards every entry. */
public final class LogTree extends v.a.a.b {
    /**
     * Drops the log entry; only the message is checked.
     *
     * @param priority Log entry level priority
     * @param tag Log entry tag
     * @param message Log entry message
     * @param t Log entry throwable
     */
    @Override
    public void b(int priority, String tag, String message, Throwable t) {
        // The entry is dropped here; nothing is written and priority, tag and throwable go unused.
        i_2.e(message, "message");
    }
}
