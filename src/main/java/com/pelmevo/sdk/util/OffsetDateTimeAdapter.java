/*
 * Converts OffsetDateTime values to and from JSON strings for Gson, mapping Java null to JSON null
 * and back.
 */
package com.pelmevo.sdk.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Gson adapter that writes and reads {@link OffsetDateTime} values as ISO-8601 strings with their offset.
 */
public final class OffsetDateTimeAdapter extends TypeAdapter<OffsetDateTime> {

    @Override
    public void write(final JsonWriter out, final OffsetDateTime value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // The offset is written as given and not shifted to UTC, so reading the string back
            // yields the same offset.
            out.value(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value));
        }
    }

    @Override
    public OffsetDateTime read(final JsonReader in) throws IOException {
        // The null token must be consumed with nextNull before returning, or the reader stays on
        // it and the next read fails.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A string lacking an offset or otherwise malformed throws DateTimeParseException.
        return OffsetDateTime.parse(in.nextString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }
}
