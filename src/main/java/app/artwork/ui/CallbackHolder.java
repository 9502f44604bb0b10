package app.artwork.ui;

import kotlin.jvm.functions.Function0;

/**
 * Keeps a Function0 callback, fixed at construction, for the l.u.a0.c.b interface.
 */
public final class CallbackHolder implements l.u.a0.c.b
{
  public final Function0 callback;

  public CallbackHolder (Function0 callback)
  {
    this.callback = callback;
  }
}
