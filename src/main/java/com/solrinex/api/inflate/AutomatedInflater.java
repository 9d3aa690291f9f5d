/*
 * Builds beans from org.json objects by reflection. getBean creates an instance through the public
 * no-arg constructor and walks every field of the class and its superclasses, using a list cached
 * per class. For each field it picks a key from JsonKey or from the field name, then hands
 * conversion to getValueFromClassAndName. That method recurses back into getBean for nested
 * objects and list items. Ignore fields are skipped, and InflateFromCurrent fields are built from
 * the same JSON object. Errors are swallowed: a field that fails keeps its previous value, and a
 * class with no usable constructor gives null.
 */
package com.solrinex.api.inflate;

import com.solrinex.api.utils.StringUtils;
import com.solrinex.api.utils.UnitUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutomatedInflater {

	/**
	 * Weak keys let a class's entry be dropped once the class is unreachable. The synchronized
	 * wrapper lets threads share the map; if two threads compute the same class at once, the later
	 * put simply replaces an identical list.
	 */
	private static final Map<Class<? extends Object>, List<Field>> sFieldCache;

	static {
		sFieldCache = Collections.synchronizedMap(new WeakHashMap<Class<? extends Object>, List<Field>>());
	}

	private static List<Field> getFields(Class<? extends Object> daClass) {
		List<Field> fields = sFieldCache.get(daClass);
		if (fields == null) {
			fields = new ArrayList<Field>();
			fields.addAll(Arrays.asList(daClass.getDeclaredFields()));

			Class<? extends Object> classHolder = daClass;
			// Fields are collected subclass first, then each ancestor up to but not including
			// Object. For example, FeedErrorResponseWithRequest yields request, then
			// FeedErrorResponse's fields, then ErrorResponse's.
			while (classHolder.getSuperclass() != Object.class) {
				classHolder = classHolder.getSuperclass();
				fields.addAll(Arrays.asList(classHolder.getDeclaredFields()));
			}

			sFieldCache.put(daClass, fields);
		}
		return fields;
	}

	public static <T> T getBean(Class<T> myClass, JSONObject parent) {
		T bean = null;
		try {
			// getConstructor finds only a public no-arg constructor; without one, null is
			// returned.
			Constructor<T> cTor = myClass.getConstructor();
			bean = cTor.newInstance();
		} catch (Exception e) {
			return bean;
		}

		return getBean(parent, myClass, bean);
	}

	/**
	 * A non-null bean is filled in place. A null parent returns null even when a bean was
	 * supplied.
	 */
	public static <T> T getBean(JSONObject parent, Class<T> myClass, T bean) {
		if (parent == null) {
			return null;
		}
		if (bean == null) {
			try {
				Constructor<T> cTor = myClass.getConstructor();
				bean = cTor.newInstance();
			} catch (Exception e) {
				return bean;
			}
		}

		List<Field> fields = getFields(myClass);
		for (Field field : fields) {
			// Needed so that set() can write private and protected fields.
			field.setAccessible(true);
			if (field.isAnnotationPresent(Ignore.class)) {
				continue;
			}

			JsonKey keyInfo = field.getAnnotation(JsonKey.class);
			String key;
			if (keyInfo != null) {
				key = keyInfo.value();
			} else {
				// InflateFromCurrent is consulted only when there is no JsonKey. The nested bean
				// is built from this same parent object, not from a sub-key.
				if (field.isAnnotationPresent(InflateFromCurrent.class)) {
					try {
						field.set(bean, AutomatedInflater.getBean(field.getType(), parent));
					} catch (Exception e) {
					}
					continue;
				}
				key = field.getName();
			}

			// An absent key leaves the field untouched, so values set in the constructor survive.
			if (parent.has(key)) {
				try {
					Object value = getValueFromClassAndName(parent, field, keyInfo, false);
					// A named setter is looked up as a public method taking the field's type. For
					// example, "setCode" on an int field resolves setCode(int), and invoke unboxes
					// the Integer. A missing method is swallowed like any other error.
					if (keyInfo == null || keyInfo.setter() == null || keyInfo.setter().length() <= 0) {
						field.set(bean, value);
					} else {
						Method method = bean.getClass().getMethod(keyInfo.setter(), field.getType());
						method.invoke(bean, value);
					}
				} catch (Exception e) {
				}
			}
		}

		return bean;
	}

	/**
	 * Converts the JSON value under the field's key into the field's type. When child is set, the
	 * first call descends into parent[value] and retries with child as the key; for example, value
	 * "user" with child "name" reads parent.user.name. A missing or non-object parent[value] gives
	 * null.
	 */
	public static Object getValueFromClassAndName(JSONObject parent, Field field, JsonKey keyInfo, boolean setTriedToFindInSubChild) {
		String key = field.getName();
		if (keyInfo != null) {
			key = keyInfo.value();
			if (keyInfo.child().length() > 0) {
				if (setTriedToFindInSubChild) {
					key = keyInfo.child();
				} else {
					try {
						return getValueFromClassAndName(parent.getJSONObject(key), field, keyInfo, true);
					} catch (JSONException e) {
						return null;
					}
				}
			}
		}

		try {
			Class myClass = (Class) field.getType();

			if (myClass == String.class) {
				// optString gives "" for a missing key, so the transforms below run only on
				// non-empty text.
				String value = parent.optString(key);
				StringTransform transformer = field.getAnnotation(StringTransform.class);
				boolean hasTransforms = transformer != null;

				if (!StringUtils.isEmpty(value)) {
					if (hasTransforms) {
						if (!StringUtils.isEmpty(transformer.replace()) && transformer.replaceWith() != null) {
							// replace is a regular expression, because replaceAll is used.
							value = value.replaceAll(transformer.replace(), transformer.replaceWith());
						}
						if (transformer.trim()) {
							value = value.trim();
						}
					}
					UrlSchema urlSchema = field.getAnnotation(UrlSchema.class);
					if (urlSchema != null) {
						value = StringUtils.setSchemaToUrl(value, urlSchema.schema());
					}
				} else if (hasTransforms && transformer.avoidNull()) {
					// Empty text, whether missing or "", is replaced by fillNull only when
					// avoidNull is set.
					value = transformer.fillNull();
				}
				return value;
			} else if (myClass == int.class) {
				// optInt gives 0 when the key is missing or not numeric.
				return parent.optInt(key);
			} else if (myClass == long.class) {
				boolean isConvertTimestamp = field.isAnnotationPresent(ConvertTimestamp.class);
				if (isConvertTimestamp) {
					return UnitUtils.toMs(parent.optLong(key));
				} else {
					return parent.optLong(key);
				}
			} else if (myClass == boolean.class) {
				// Only "1" or "true" in any case counts. A JSON true stringifies to "true" and the
				// number 1 to "1", while 2, "yes" or a missing key give false.
				String val = parent.optString(key, null);
				return "1".equals(val) || "true".equalsIgnoreCase(val);
			} else if (myClass == float.class) {
				String val = parent.optString(key, "0");
				// A missing key parses "0". Non-numeric text throws NumberFormatException, which
				// escapes this method; getBean's catch then leaves the field unset.
				return Float.parseFloat(val);
			} else if (myClass == List.class) {
				Object row = parent.get(key);

				// List fields need JsonKey, because its type names the element class.
				if (keyInfo == null) {
					return null;
				}
				Class itemClass = keyInfo.type();
				boolean isNoTypeCheck = keyInfo.noTypeCheck();
				if (JSONObject.NULL.equals(row)) {
					return null;
				} else if (row instanceof JSONObject) {
					// Object keyed by "0", "1", ... read as a list
					JSONObject children = (JSONObject) row;
					List rows = new ArrayList();
					int i = 0;
					// Reads the keys "0", "1", … and stops at the first gap, so
					// {"0":…,"1":…,"3":…} yields two items. An entry that is not an object throws
					// JSONException, which makes the whole list null.
					while (children.has(String.valueOf(i))) {
						JSONObject child = children.getJSONObject(String.valueOf(i));
						Object rowChild = getBean(itemClass, child);
						// A child that fails to inflate is null and is dropped by the isInstance
						// check, unless noTypeCheck is set.
						if (isNoTypeCheck || itemClass.isInstance(rowChild)) {
							rows.add(rowChild);
						}
						++i;
					}
					return rows;
				} else if (row instanceof JSONArray) {
					JSONArray children = (JSONArray) row;
					// An empty array gives null, not an empty list.
					if (children.length() < 1) {
						return null;
					}
					List rows = new ArrayList();
					int i = 0;
					Object child, rowChild = null;
					int count = children.length();
					while (i < count) {
						child = children.opt(i);
						if (child != null) {
							if (child instanceof JSONObject) {
								rowChild = getBean(itemClass, (JSONObject) child);
							} else {
								// Non-object elements such as strings or numbers are kept as they
								// are and then filtered by type. For example, with type String,
								// "a" is kept and 5 is dropped.
								rowChild = child;
							}
						}
						if (isNoTypeCheck || itemClass.isInstance(rowChild)) {
							rows.add(rowChild);
						}
						++i;
					}
					return rows;
				}
			} else {
				try {
					// Any other field type is inflated as a nested bean. A value that is not an
					// object gives null.
					JSONObject inner = parent.getJSONObject(key);
					return getBean(myClass, inner);
				} catch (Exception e) {
					return null;
				}
			}
		} catch (JSONException e) {
			return null;
		}
		// Reached when a List value is neither JSON null, an object nor an array, for example a
		// string.
		return null;
	}


}
