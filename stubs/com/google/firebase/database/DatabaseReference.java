// Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database, not served): reads and writes
// go to the stand-in server (GET/PUT/DELETE {stub.server.url}rtdb/{path}, JSON) on one background thread, in
// order; listeners are called on the main thread. A value listener is called again after each write in this
// process above or below its path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DatabaseReference {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rtdb");
        t.setDaemon(true);
        return t;
    });
    private static final List<Object[]> LISTENERS = new CopyOnWriteArrayList<>();
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String key) {
        // There is no key check here, while Firebase throws on keys holding '.', '#', '$', '[' or
        // ']'.
        return new DatabaseReference(path + "/" + key);
    }

    public void setValue(Object value) {
        // Values go through JSONObject.wrap, not through Firebase's own mapping of bean classes by
        // their getters and fields.
        String json = new JSONArray().put(JSONObject.wrap(value)).toString();
        write("PUT", json.substring(1, json.length() - 1));
    }

    public void removeValue() {
        write("DELETE", null);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        read(listener);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        LISTENERS.add(new Object[]{path, listener});
        read(listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LISTENERS.removeIf(l -> l[1] == listener);
    }

    private void write(String method, String body) {
        IO.execute(() -> {
            // A failed write is dropped silently, and this void setValue returns no Task to report
            // it, unlike Firebase's.
            try {
                call(method, body);
            } catch (IOException ignored) {
            }
        });
        for (Object[] l : LISTENERS) {
            String p = (String) l[0];
            if ((p + "/").startsWith(path + "/") || (path + "/").startsWith(p + "/")) {
                new DatabaseReference(p).read((ValueEventListener) l[1]);
            }
        }
    }

    private void read(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        IO.execute(() -> {
            try {
                Object value = toJava(new JSONTokener(call("GET", null)).nextValue());
                main.post(() -> listener.onDataChange(new DataSnapshot(value)));
            } catch (Exception e) {
                main.post(() -> listener.onCancelled(new DatabaseError(e.toString())));
            }
        });
    }

    private String call(String method, String body) throws IOException {
        StringBuilder url = new StringBuilder(System.getProperty("stub.server.url", "http://127.0.0.1:18080/")).append("rtdb");
        for (String key : path.split("/")) {
            url.append('/').append(URLEncoder.encode(key, "UTF-8").replace("+", "%20"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (c.getResponseCode() >= 400) {
            throw new IOException("HTTP " + c.getResponseCode() + " for " + url);
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** JSON as Firebase hands it out: HashMap, ArrayList, Long for whole numbers, null. */
    private static Object toJava(Object json) {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) json).opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(toJava(((JSONArray) json).opt(i)));
            return list;
        }
        if (json instanceof Integer) return ((Integer) json).longValue();
        return json == JSONObject.NULL ? null : json;
    }
}
