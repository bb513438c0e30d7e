/*
 * Adapts a java.io.DataOutput to the DataWriter interface, forwarding each primitive write
 * unchanged and rethrowing any IOException as is, without wrapping, so callers of the interface
 * need not declare it.
 */
package o;

import java.io.DataOutput;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class DataOutputAdapter implements DataWriter {

  private final DataOutput output;

  public DataOutputAdapter(DataOutput output) {
    // Fails at construction when output is null, rather than on the first write.
    Intrinsics.checkNotNull(output, "");
    this.output = output;
  }

  @Override
  public void writeBoolean(boolean v) {
    try {
      // Booleans go out as one byte, 1 for true and 0 for false.
      output.writeByte(v ? 1 : 0);
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void writeByte(byte v) {
    try {
      output.writeByte(v);
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void writeShort(short v) {
    try {
      output.writeShort(v);
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void writeInt(int v) {
    try {
      output.writeInt(v);
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void writeLong(long v) {
    try {
      output.writeLong(v);
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void writeFloat(float v) {
    try {
      output.writeFloat(v);
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void writeDouble(double v) {
    try {
      output.writeDouble(v);
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void writeChar(char v) {
    try {
      output.writeChar(v);
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void writeUTF(String v) {
    try {
      // A null string fails here before anything is written; DataOutput.writeUTF then writes a
      // two-byte length followed by modified UTF-8 bytes.
      Intrinsics.checkNotNull(v, "");
      output.writeUTF(v);
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  // Rethrows the original exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, so no throws clause is demanded, while
    // the erased cast throws the original exception unchanged; the return type only lets callers
    // write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
