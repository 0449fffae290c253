/*
 * Unchecked exception for initialization failures. With a cause, the message names the address and
 * the cause; without one, the message is the address alone.
 */
package app.error;

public final class InitializationException extends RuntimeException
{
   public Throwable cause;

   public InitializationException(String address, Throwable cause)
   {
      super(cause != null ? new StringBuffer("Exception while initializing ").append(address).append(": ").append(cause).toString() : address);
      this.cause = cause;
   }

   @Override
   public final Throwable getCause()
   {
      return this.cause;
   }

   public InitializationException()
   {
   }
}
