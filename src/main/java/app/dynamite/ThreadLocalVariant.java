/*
 * Gives each thread its own value, picked by kind: a boxed zero Long for kind 0, otherwise its own
 * AES/GCM/NoPadding Cipher, since a Cipher must not be shared across threads.
 */
package app.dynamite;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class ThreadLocalVariant extends ThreadLocal {
   public final int kind;

   public ThreadLocalVariant(int kind) {
      super();
      this.kind = kind;
   }

   // kind 0 yields 0L; any other kind yields an AES/GCM cipher per thread
   @Override
   public final Object initialValue() {
      switch (this.kind) {
         case 0:
            return (long) 0L;
         default:
            try {
               Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
               return cipher;
            } catch (GeneralSecurityException e) {
               // initialValue cannot throw checked exceptions, so a missing algorithm surfaces as
               // IllegalStateException on the thread's first get.
               throw new IllegalStateException(e);
            }
      }
   }
}
