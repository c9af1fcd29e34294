package d9;

import java.nio.channels.WritableByteChannel;

/**
 * Combines s_2 with WritableByteChannel; nine of its methods return e_2, so calls can be chained.
 */
public interface e_2 extends s_2, WritableByteChannel {
  e_2 A(byte[] source);

  e_2 C();

  e_2 G(String string);

  @Override void flush();

  d_2 g();

  e_2 m(byte[] source, int offset, int byteCount);

  long n(t_2 source);

  e_2 p(g_2 bytes);

  e_2 q(long value);

  e_2 t(int value);

  e_2 v(int value);

  e_2 y(int value);
}
