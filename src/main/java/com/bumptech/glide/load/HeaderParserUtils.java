/*
 * Asks an ordered list of image header parsers for an image's type or orientation and returns the
 * first definite answer. The stream variants mark once and reset after each parser, so each parser
 * starts at the same position.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Helper class for reading the image type and orientation through a list of header parsers.
 *
 */
public final class HeaderParserUtils {

  public static ImageType getType(ArrayPool byteArrayPool,
      InputStream is, List<ImageHeaderParser> parsers) {
    try {
      if (is == null) {
        return ImageType.UNKNOWN;
      }
      // The rewinds below need mark and reset, so a stream without mark support is wrapped in a
      // pooled buffered stream.
      if (!is.markSupported()) {
        is = new RecyclableBufferedInputStream(is, byteArrayPool);
      }

      // The read limit is 5242880 bytes (5 MiB). A parser reading past it may make reset fail, and
      // that IOException is rethrown unchecked.
      is.mark(5242880);
      final int parsersSize = parsers.size();
      ImageType result = ImageType.UNKNOWN;
      for (int i = 0; i < parsersSize; i++) {
        ImageHeaderParser parser = parsers.get(i);
        try {
          result = parser.getType(is);
        } finally {
          is.reset();
        }
        // The first result other than UNKNOWN wins. An empty parser list returns UNKNOWN.
        if (result != ImageType.UNKNOWN) {
          break;
        }
      }
      return result;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public static ImageType getType(
      List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageType.UNKNOWN;
    }

    final int parsersSize = parsers.size();
    for (int i = 0; i < parsersSize; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageType type = parser.getType(byteBuffer);
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageType.UNKNOWN;
  }

  public static int getOrientation(ArrayPool byteArrayPool,
      InputStream is, List<ImageHeaderParser> parsers) {
    try {
      if (is == null) {
        return -1;
      }
      if (!is.markSupported()) {
        is = new RecyclableBufferedInputStream(is, byteArrayPool);
      }
      is.mark(5242880);

      final int parsersSize = parsers.size();
      int result = -1;
      for (int i = 0; i < parsersSize; i++) {
        ImageHeaderParser parser = parsers.get(i);
        try {
          result = parser.getOrientation(is, byteArrayPool);
        } finally {
          is.reset();
        }
        // -1 means no orientation was found, so the loop goes on. A null stream, or no parser with
        // an answer, returns -1.
        if (result != -1) {
          break;
        }
      }
      return result;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked exception such as IOException escape without a throws
    // clause. The method never returns normally.
    throw (T) thrown;
  }
}
