/*
 * A Jackson deserializer that reads the current token as a long and converts it with
 * UnitUtils.toMs, the same conversion AutomatedInflater applies to ConvertTimestamp fields.
 * createContextual returns one shared instance for every property; this works because the class
 * keeps no state.
 */
package com.solrinex.api.inflate;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;
import com.solrinex.api.utils.UnitUtils;

import java.io.IOException;

public class ConvertTimestampDeserializer extends JsonDeserializer<Long> implements ContextualDeserializer {

	private static final ConvertTimestampDeserializer DEFAULT_INSTANCE = new ConvertTimestampDeserializer();

	@Override
	public Long deserialize(JsonParser jp, DeserializationContext ctx) throws IOException {
		// getLongValue needs a numeric token; a string such as "123" makes Jackson throw instead.
		long timestamp = jp.getLongValue();
		return UnitUtils.toMs(timestamp);
	}

	@Override
	public JsonDeserializer<?> createContextual(DeserializationContext ctx, BeanProperty p) throws JsonMappingException {
		return DEFAULT_INSTANCE;
	}
}
