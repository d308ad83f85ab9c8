/*
 * Converts BigInteger values to and from their decimal string form for kotlinx.serialization, so
 * formats only ever see a string primitive. serialize writes toString() and deserialize parses the
 * text back with the BigInteger string constructor.
 */
package unnamed;

import java.math.BigInteger;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BigIntegerSerializer implements KSerializer {
   public static final BigIntegerSerializer INSTANCE = new BigIntegerSerializer();
   public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("BigInteger", PrimitiveKind.STRING.INSTANCE);

   @Override
   public final void serialize(Encoder encoder, Object value) {
      BigInteger integer = (BigInteger) value;
      String string = integer.toString();
      encoder.encodeString(string);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Text that is not a base-10 integer makes the BigInteger constructor throw
      // NumberFormatException. For example, "-42" parses but "4.2" fails.
      return new BigInteger(decoder.decodeString());
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
