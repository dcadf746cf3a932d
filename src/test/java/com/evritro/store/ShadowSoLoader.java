package com.evritro.store;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part (Robolectric stands for Android): Fresco's native loader looks for the app's native library
 * folder, which a JVM host has not, and its .so files are Android builds that never load here. So SoLoader.init
 * does nothing; Fresco.initialize and the drawee views then run as on a device, with ShadowNativeMemoryChunk standing
 * for the library's memory chunks so that pictures decode.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags) {
    }
}
