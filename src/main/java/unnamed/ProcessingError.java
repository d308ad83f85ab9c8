/*
 * Error type carrying a message and, optionally, a cause. Because it extends Error, a catch of
 * Exception does not stop it.
 */
package unnamed;

public final class ProcessingError extends Error {
   public ProcessingError(String message) {
      super(message);
   }

   public ProcessingError(String message, Throwable cause) {
      super(message, cause);
   }
}
