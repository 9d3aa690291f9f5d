/*
 * Reads a JSON value into a List<String>, accepting either an object or an array. For an object it
 * keeps only the values. Each case first delegates to Jackson's own Map or List deserializer, then
 * converts the elements with String.valueOf. Any other token, such as a plain string or number, is
 * rejected with a mapping exception.
 */
package com.solrinex.api.inflate;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ObjectAsArrayDeserializer extends StdDeserializer<List<String>> {

	final static ObjectAsArrayDeserializer INSTANCE =
		new ObjectAsArrayDeserializer();

	public ObjectAsArrayDeserializer() {
		super(List.class);
	}

	@Override
	public List<String> deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
		List<String> deserializedList;
		switch (jp.getCurrentToken()) {
			case START_OBJECT: {
				JsonDeserializer<Object> mapDeserializer =
					ctxt.findRootValueDeserializer(ctxt.constructType(Map.class));
				// Keys are discarded and only the values are kept, so {"a":1,"b":2} gives
				// ["1","2"]. Unlike the array case, a null value becomes the text "null", because
				// String.valueOf(Object) returns that for null.
				Map<Object, Object> map = (Map<Object, Object>) mapDeserializer.deserialize(jp, ctxt);

				deserializedList = new ArrayList<String>();
				if (map != null) {
					Collection<Object> ids = map.values();
					for (Object id : ids) {
						deserializedList.add(String.valueOf(id));
					}
				}
				return deserializedList;
			}
			// Each element becomes a string via String.valueOf in array order; null elements stay null.
			case START_ARRAY: {
				JsonDeserializer<Object> listDeserializer =
					ctxt.findRootValueDeserializer(ctxt.constructType(List.class));
				List<Object> list = (List<Object>) listDeserializer.deserialize(jp, ctxt);

				deserializedList = new ArrayList<String>();
				if (list != null) {
					for (Object id : list) {
						deserializedList.add(id == null ? null : String.valueOf(id));
					}
				}
				return deserializedList;
			}
		}
		// Reached for scalar tokens such as a string, number or boolean.
		throw ctxt.mappingException("Expected to see an object or array, found " + jp.getCurrentToken());
	}

}
