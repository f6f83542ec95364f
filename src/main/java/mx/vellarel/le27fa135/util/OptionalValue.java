/*
 * Holds a value that may be absent. empty() hands out the single shared EMPTY instance, of rejects
 * null, and ofNullable picks between the two, so value is null only in an empty holder. Equality
 * and hash depend on the held value alone, so any two empty holders are equal.
 */
package mx.vellarel.le27fa135.util;

import app.strings.StringDecoder;

import java.util.Objects;

/**
 * Minimal Optional-like holder for a possibly absent value.
 */
public final class OptionalValue<T> {
    /**
     * Shared across every type parameter; empty() casts it to the caller's type, which works
     * because it holds no value of any type.
     */
    public final static OptionalValue<?> EMPTY = new OptionalValue<>();
    public final T value;

    public OptionalValue() {
        this.value = null;
    }

    public OptionalValue(T value) {
        this.value = Objects.requireNonNull(value);
    }

    public static <T> OptionalValue<T> empty() {
        @SuppressWarnings("unchecked")
        OptionalValue<T> t = (OptionalValue<T>) EMPTY;
        return t;
    }

    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<>(value);
    }

    public static <T> OptionalValue<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof OptionalValue)) return false;

        OptionalValue<?> other = (OptionalValue<?>) obj;
        return Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value != null ? String.format(StringDecoder.getString("128827"), value) : StringDecoder.getString("128828");
    }
}
