/*
 * Moshi adapter that reads a JSON null as the primitive's zero value: 0 for int and short, 0.0 for
 * double and float, and false for boolean. Each method takes the boxed type marked nullable, so a
 * null field yields the default instead of failing. Non-null values unbox unchanged; for example,
 * 7 stays 7.
 */
package com.evritro.store.data.json;

import com.evritro.store.di.annotation.Nullable;
import com.squareup.moshi.FromJson;

public final class JsonSafeAdapter {

    @FromJson
    public int intFromJson(@Nullable Integer nullableValue) {
        return nullableValue == null ? 0 : nullableValue;
    }

    @FromJson
    public boolean booleanFromJson(@Nullable Boolean nullableValue) {
        return nullableValue == null ? false : nullableValue;
    }

    @FromJson
    public double doubleFromJson(@Nullable Double nullableValue) {
        return nullableValue == null ? 0.0d : nullableValue;
    }

    @FromJson
    public float floatFromJson(@Nullable Float nullableValue) {
        return nullableValue == null ? 0.0f : nullableValue;
    }

    @FromJson
    public short shortFromJson(@Nullable Short nullableValue) {
        return nullableValue == null ? (short) 0 : nullableValue;
    }
}
