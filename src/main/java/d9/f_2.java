package d9;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Combines t_2 with ReadableByteChannel; D and w may throw EOFException, and J decodes a String
 * using the given Charset.
 */
public interface f_2 extends t_2, ReadableByteChannel {
  int B(m_2 options);

  String D(long byteCount) throws EOFException;

  short E();

  void F(long byteCount);

  long I();

  String J(Charset charset);

  byte K();

  g_2 d(long byteCount);

  void e(long byteCount);

  d_2 g();

  int u();

  String w() throws EOFException;

  boolean x();
}
