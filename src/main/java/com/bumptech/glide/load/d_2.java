/*
 * Asks a list of image header parsers, in order, for an image's orientation or its image type,
 * reading from a file descriptor, an input stream or a byte buffer. Each public entry wraps its
 * source in a small callback that runs one parser and then restores the source. The private loops
 * d and h pass every parser in turn to that callback until one gives a definite answer, meaning
 * anything but -1 or UNKNOWN. Restoring the source between calls lets later parsers, and the
 * caller, read the same bytes from the start. Stream sources are marked once before the loop and
 * reset after each parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class d_2 {
    /**
     * For each parser, a fresh buffered stream is opened on the rewound descriptor, read, and
     * closed, and the descriptor is rewound again before the result or the exception leaves.
     */
    public static int a(final List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder descriptorRewinder, final ArrayPool byteArrayPool) throws IOException {
        return d(parsers, new g_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                InputStream stream = null;
                int orientation;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(descriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    orientation = parser.getOrientation(stream, byteArrayPool);
                } catch (Throwable th) {
                    if (stream != null) {
                        // Close failures are ignored here so they cannot replace the exception
                        // being rethrown.
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    descriptorRewinder.rewindAndGet();
                    throw th;
                }
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
                // Rewinding after a successful read leaves the descriptor at its start for the
                // next parser in d or for the caller.
                descriptorRewinder.rewindAndGet();
                return orientation;
            }
        });
    }

    /**
     * A null stream yields -1 without asking any parser. A stream without mark support is wrapped
     * in a pooled buffered stream so that mark and reset work.
     */
    public static int b(final List<ImageHeaderParser> parsers, InputStream inputStream, final ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        final InputStream stream = inputStream;
        // Marks once, and the finally block below resets after each parser, so every parser starts
        // here as long as it reads no more bytes than this read limit.
        stream.mark(5242880);
        return d(parsers, new g_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(stream, byteArrayPool);
                } finally {
                    stream.reset();
                }
            }
        });
    }

    /**
     * Parsers receive the buffer itself, so this source gets no reset step between parsers.
     */
    public static int c(List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer, final ArrayPool byteArrayPool) throws IOException {
        if (byteBuffer == null) {
            return -1;
        }
        return d(parsers, new g_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                return parser.getOrientation(byteBuffer, byteArrayPool);
            }
        });
    }

    /**
     * Returns the first result other than -1, in list order, and returns -1 for an empty list or
     * when no parser answers. For example, results -1 then 6 give 6, and later parsers are not
     * called. A parser exception stops the loop and propagates.
     */
    private static int d(List<ImageHeaderParser> parsers, g_2 orientationParser) throws IOException {
        int count = parsers.size();
        for (int i = 0; i < count; i++) {
            int orientation = orientationParser.a(parsers.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Uses the same open, read, close and rewind steps as a, but asks each parser for the image
     * type.
     */
    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder descriptorRewinder, final ArrayPool byteArrayPool) throws IOException {
        return h(parsers, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                InputStream stream = null;
                ImageHeaderParser.ImageType imageType;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(descriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    imageType = parser.getType(stream);
                } catch (Throwable th) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    descriptorRewinder.rewindAndGet();
                    throw th;
                }
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
                descriptorRewinder.rewindAndGet();
                return imageType;
            }
        });
    }

    /**
     * A null stream gives UNKNOWN. Otherwise the stream is wrapped, marked and reset per parser
     * exactly as in b.
     */
    public static ImageHeaderParser.ImageType f(final List<ImageHeaderParser> parsers, InputStream inputStream, final ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        final InputStream stream = inputStream;
        stream.mark(5242880);
        return h(parsers, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(stream);
                } finally {
                    stream.reset();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType g(List<ImageHeaderParser> list, final ByteBuffer byteBuffer) throws IOException {
        return byteBuffer == null ? ImageHeaderParser.ImageType.UNKNOWN : h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                return parser.getType(byteBuffer);
            }
        });
    }

    /**
     * Returns the first type that is not UNKNOWN, in list order, and returns UNKNOWN for an empty
     * list or when every parser says UNKNOWN.
     */
    private static ImageHeaderParser.ImageType h(List<ImageHeaderParser> parsers, h_2 typeParser) throws IOException {
        int count = parsers.size();
        for (int i = 0; i < count; i++) {
            ImageHeaderParser.ImageType type = typeParser.a(parsers.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * A callback that runs one parser against a source bound when the callback is created; d calls
     * it once per parser.
     */
    private interface g_2 {
        int a(ImageHeaderParser parser) throws IOException;
    }

    private interface h_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }
}
