package com.evritro.store;

import com.facebook.imagepipeline.memory.NativeMemoryChunk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The host's part (Robolectric stands for Android): Fresco keeps fetched pictures in native memory chunks, whose
 * methods are in its Android-built native library, which never loads on a JVM. Here a chunk's memory is a Java byte
 * array behind a made-up address; Fresco adds offsets to the addresses it gets, so an address is looked up as the
 * chunk that starts at or below it. Fresco's Java side of the chunk is unchanged.
 */
@Implements(NativeMemoryChunk.class)
public class ShadowNativeMemoryChunk {

    private static final ConcurrentSkipListMap<Long, byte[]> CHUNKS = new ConcurrentSkipListMap<>();
    private static final AtomicLong NEXT = new AtomicLong(0x10000);

    @Implementation
    protected static long nativeAllocate(int size) {
        long address = NEXT.getAndAdd(size + 16L);
        CHUNKS.put(address, new byte[size]);
        return address;
    }

    @Implementation
    protected static void nativeFree(long address) {
        CHUNKS.remove(address);
    }

    @Implementation
    protected static void nativeCopyToByteArray(long address, byte[] array, int offset, int count) {
        Map.Entry<Long, byte[]> chunk = CHUNKS.floorEntry(address);
        System.arraycopy(chunk.getValue(), (int) (address - chunk.getKey()), array, offset, count);
    }

    @Implementation
    protected static void nativeCopyFromByteArray(long address, byte[] array, int offset, int count) {
        Map.Entry<Long, byte[]> chunk = CHUNKS.floorEntry(address);
        System.arraycopy(array, offset, chunk.getValue(), (int) (address - chunk.getKey()), count);
    }

    @Implementation
    protected static void nativeMemcpy(long to, long from, int count) {
        Map.Entry<Long, byte[]> source = CHUNKS.floorEntry(from);
        Map.Entry<Long, byte[]> target = CHUNKS.floorEntry(to);
        System.arraycopy(source.getValue(), (int) (from - source.getKey()), target.getValue(), (int) (to - target.getKey()), count);
    }

    @Implementation
    protected static byte nativeReadByte(long address) {
        Map.Entry<Long, byte[]> chunk = CHUNKS.floorEntry(address);
        return chunk.getValue()[(int) (address - chunk.getKey())];
    }
}
