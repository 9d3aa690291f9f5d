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
 * A Jackson JSON Deserializer, or class designed for ensuring an URL field
 * points to a HTTP(S) resource, and not just a schema-less one (//host.example/path).
 */
public class UrlSchemaDeserializer extends JsonDeserializer<String> implements ContextualDeserializer {

    /**
     * This is also the annotation's default, so fields that keep it reuse the shared DEFAULT
     * instance.
     */
    static final String DEFAULT_SCHEMA = "http";
    /**
     * Default instance that uses the default schema.
     * Created only once and shared by all fields without a custom schema.
     */
    private static final UrlSchemaDeserializer DEFAULT = new UrlSchemaDeserializer();
    private final String schema;

    public UrlSchemaDeserializer() {
        this(DEFAULT_SCHEMA);
    }

    /**
     * Creates a new instance of a UrlSchemaDeserializer.
     *
     * @param schema the schema we should add to schema-less urls (HTTP/HTTPS).
     */
    public UrlSchemaDeserializer(String schema) {
        this.schema = schema;
    }

    @Override
    public String deserialize(final JsonParser jp, final DeserializationContext ctx) throws IOException {
        String value = jp.getValueAsString();
        // All prefixing rules, including how null or already-schemed values are handled, belong to
        // StringUtils.setSchemaToUrl.
        return StringUtils.setSchemaToUrl(value, schema);
    }

    @Override
    public JsonDeserializer<?> createContextual(final DeserializationContext context, final BeanProperty property)
            throws JsonMappingException {
        JsonDeserializer<?> uriDeserializer = null;

        if (property != null) {
            UrlSchema annotation = property.getAnnotation(UrlSchema.class);
            if (annotation != null) {
                String schema = annotation.schema();
                // The comparison ignores case, so "HTTP" also falls back to DEFAULT and the prefix
                // is written as "http". A null schema falls back to DEFAULT as well.
                if (schema != null && !DEFAULT_SCHEMA.equalsIgnoreCase(schema)) {
                    uriDeserializer = new UrlSchemaDeserializer(schema);
                }
            }
        }
        if (uriDeserializer == null) {
            uriDeserializer = DEFAULT;
        }

        return uriDeserializer;
    }
}
