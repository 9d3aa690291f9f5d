/*
 * Turns a JSON array string into a list of beans of the given type, inflated by AutomatedInflater,
 * and returns it widened to the supertype S. Subclasses filter elements by overriding shouldAdd.
 */
package com.peltadex.activity.loader;

import android.content.Context;

import com.peltadex.AsyncLoader;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.L;
import com.solrinex.api.inflate.AutomatedInflater;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonListLoader<S, T extends S> extends AsyncLoader<List<S>> {

    private static final String TAG = "telly:JsonListLoader";

    private String mJson;
    private Class<T> mType;

    public JsonListLoader(Context context, String json, Class<T> type) {
        super(context);
        mJson = json;
        mType = type;
    }

    @Override
    public List<S> loadInBackground() {
        List<T> list = new ArrayList<T>();

        // Create an instance of each object type in the JSON array, add it to the result array
        JSONArray array;
        try {
            array = new JSONArray(mJson);
            int count = array.length();

            for (int i = 0; i < count; ++i) {
                // optJSONObject returns null for an element that is not an object; that null still
                // goes to getBean, and a null bean is skipped.
                JSONObject jsonObj = array.optJSONObject(i);
                T item = AutomatedInflater.getBean(jsonObj, mType, null);
                if (item != null && shouldAdd(item)) {
                    list.add(item);
                }
            }
        } catch (JSONException e) {
            // On a JSONException the whole JSON string is logged and the items added so far are
            // returned; input that is not an array gives an empty list.
            L.e(TAG, "JSON exception parsing " + mJson, e);
        }

        return CollectionUtils.toSuper(list);
    }


    protected boolean shouldAdd(S item) {
        return true;
    }
}
