/*
 * Checked exception that keeps an error code and formats its message as "[code: X] - message". The
 * three-argument form also keeps a cause, but stores it in its own field rather than passing it to
 * super, so it is read back through getException.
 */
package com.ixsavio.mobile;

public class EpsilonRegistrationException extends Exception
{
   private String errorCode;
   /**
    * Null when built with the two-argument constructor.
    */
   private Throwable exception;

   public EpsilonRegistrationException(String errorCode, String message)
   {
      super(String.format("[code: %s] - %s", errorCode, message));
      this.errorCode = errorCode;
   }

   public EpsilonRegistrationException(String errorCode, String message, Throwable exception)
   {
      super(String.format("[code: %s] - %s", errorCode, message));
      this.errorCode = errorCode;
      this.exception = exception;
   }

   public String getErrorCode()
   {
      return errorCode;
   }

   public Throwable getException()
   {
      return exception;
   }
}
