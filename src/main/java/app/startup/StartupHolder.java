/*
 * Creates startupError once, after first constructing an AnnounceRunnable with null.
 */
package app.startup;

public interface StartupHolder
{
   StartupError startupError = createStartupError();

   static StartupError createStartupError()
   {
      new AnnounceRunnable(null);
      return new StartupError();
   }
}
