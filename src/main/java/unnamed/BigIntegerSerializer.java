package unnamed;

import java.math.BigInteger;

/**
 * Stateless serializer shared through INSTANCE. A BigInteger is carried as a JSON string in its
 * decimal form, so no digits are lost to a JSON number type.
 */
public final class BigIntegerSerializer implements Node {
   public static final BigIntegerSerializer INSTANCE = new BigIntegerSerializer();
   public static final TypeDescriptor descriptor = TypeDescriptorFactory.primitiveDescriptor("BigInteger", TypeKind.STRING);

   @Override
   public final void write(JsonWriter encoder, Object value) {
      BigInteger integer = (BigInteger) value;
      String string = integer.toString();
      encoder.writeString(string);
   }

   @Override
   public final Object read(JsonReader decoder) {
      // A string that is not a valid integer makes the BigInteger constructor throw
      // NumberFormatException.
      return new BigInteger(decoder.nextString());
   }

   @Override
   public final Descriptor descriptor() {
      return descriptor;
   }
}
