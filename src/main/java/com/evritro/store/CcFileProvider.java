package com.evritro.store;

import android.support.v4.content.FileProvider;

/**
 * Adds no behaviour; it inherits FileProvider unchanged under its own class name.
 */
public class CcFileProvider extends FileProvider {
}
