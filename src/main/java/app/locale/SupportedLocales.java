/*
 * Lists the two supported language tags, "en" and "fr".
 */
package app.locale;

public final class SupportedLocales
{
  public static final String[] supportedLocales = new String[] {"en", "fr"};
}
