package com.solrinex.api.inflate;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;
import com.solrinex.api.utils.StringUtils;

import java.io.IOException;

/**
 * A Jackson JSON StringTransformDeserializer, class for a simple runtime cleanup/transformation
 * of Strings inflated from JSON fields.
 * Similar to a {@link com.fasterxml.jackson.databind.deser.std.StringDeserializer} but also performs trimming or
 * replacement on the fly.
 */
public class StringTransformDeserializer extends JsonDeserializer<String> implements ContextualDeserializer {
    /**
     * Default instance that does not perform any transformations.
     * Created only once and shared by all fields without a {@link StringTransform} annotation.
     */
    private static final StringTransformDeserializer DEFAULT = new StringTransformDeserializer();

    private final String replace;
    private final String replaceWith;
    private final boolean trim;

    private final boolean avoidNull;
    private final String fillNull;

    /**
     * No-arg constructor basically used by the {@link #DEFAULT} instance.
     */
    public StringTransformDeserializer() {
        // With these defaults, deserialize returns every value unchanged, because replacement is
        // skipped and no trim or fill takes place.
        this("", "", false, false, "");
    }

    /**
     * Creates a new instance of a StringTransformDeserializer.
     *
     * @param replace     the String that should be replaced in the target String
     *                    ({@link String#replace(CharSequence, CharSequence)})
     * @param replaceWith the replacement String
     * @param trim        if the output string should be trimmed or not
     * @param avoidNull   if the output string should be not null filled when a null/empty String was received
     * @param fillNull    the filler String when a null/empty String was received
     */
    public StringTransformDeserializer(String replace, String replaceWith, boolean trim, boolean avoidNull, String fillNull) {
        this.replace = replace;
        this.replaceWith = replaceWith;
        this.trim = trim;
        this.avoidNull = avoidNull;
        this.fillNull = fillNull;
    }

    @Override
    public String deserialize(final JsonParser jp,
                              final DeserializationContext ctx) throws IOException {
        String value = jp.getValueAsString();
        // Null and "" both take this branch, so replace and trim never touch them. Without
        // avoidNull they pass through as received, and with it both become fillNull.
        if (StringUtils.isEmpty(value)) {
            value = avoidNull ? fillNull : value;
        } else {
            // Replacement runs before trimming. For example, replace "_" with " " turns "a_" into
            // "a " and then into "a".
            if ( !StringUtils.isEmpty(replace) && replaceWith != null ) {
                value = value.replace(replace, replaceWith);
            }
            if (trim) {
                // Trimming runs last, so an all-whitespace value ends up as "" and is never
                // replaced by fillNull.
                value = value.trim();
            }
        }
        return value;
    }

    /**
     * Jackson calls this per property. Each annotated property gets its own instance carrying its
     * settings, while properties without the annotation share DEFAULT.
     */
    @Override
    public JsonDeserializer<?> createContextual(DeserializationContext ctx, BeanProperty p)
            throws JsonMappingException {
        JsonDeserializer<?> deserializer = null;
        if (p != null) {
            StringTransform annotation = p.getAnnotation(StringTransform.class);
            if (annotation != null) {
                deserializer = new StringTransformDeserializer(
                        annotation.replace(), annotation.replaceWith(), annotation.trim(),
                        annotation.avoidNull(), annotation.fillNull()
                );
            }
        }
        if (deserializer == null) {
            deserializer = DEFAULT;
        }
        return deserializer;
    }
}
