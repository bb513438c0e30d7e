/*
 * Checked exception that puts its error code in front of the message as "[code: X] - message" and
 * keeps the code for getErrorCode.
 */
package com.ixsavio.mobile;

public class InvalidRequestException extends Exception
{
   private String errorCode;

   public InvalidRequestException(String errorCode, String message)
   {
      super(String.format("[code: %s] - %s", errorCode, message));
      this.errorCode = errorCode;
   }

   public String getErrorCode()
   {
      return errorCode;
   }
}
