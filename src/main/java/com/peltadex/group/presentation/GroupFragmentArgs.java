/*
 * Navigation arguments for the group screen, holding an optional groupId and groupTitle string in
 * a map. fromBundle reads them from a Bundle and toBundle writes them back, copying only the keys
 * that are present. Builder either copies an existing instance or starts empty, and its setters
 * reject null. equals compares both values and which keys are present.
 */
package com.peltadex.group.presentation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GroupFragmentArgs implements NavArgs {
    /**
     * Maps the keys "groupId" and "groupTitle" to String values. A key is absent until set, and
     * the getters return null for an absent key.
     */
    private final HashMap arguments;

    public static class Builder {
        private final HashMap arguments;

        public Builder(GroupFragmentArgs groupFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Copies the source map, so later setter calls do not change the instance the builder
            // was made from.
            hashMap.putAll(groupFragmentArgs.arguments);
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        public GroupFragmentArgs build() {
            // The private constructor copies the map again, so one builder can produce several
            // independent instances.
            return new GroupFragmentArgs(this.arguments);
        }

        public String getGroupId() {
            return (String) this.arguments.get("groupId");
        }

        public String getGroupTitle() {
            return (String) this.arguments.get("groupTitle");
        }

        public Builder setGroupId(String groupId) {
            // Null is rejected with IllegalArgumentException instead of being stored, so a key set
            // through the builder always holds a non-null value.
            if (groupId != null) {
                this.arguments.put("groupId", groupId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
        }

        public Builder setGroupTitle(String groupTitle) {
            if (groupTitle != null) {
                this.arguments.put("groupTitle", groupTitle);
                return this;
            }
            throw new IllegalArgumentException("Argument \"groupTitle\" is marked as non-null but was passed a null value.");
        }
    }

    private GroupFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * A key missing from the bundle stays absent with no error. A key that is present with a null
     * value throws IllegalArgumentException, and containsKey is what tells the two cases apart.
     */
    public static GroupFragmentArgs fromBundle(Bundle bundle) {
        GroupFragmentArgs groupFragmentArgs = new GroupFragmentArgs();
        bundle.setClassLoader(GroupFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("groupId")) {
            String string = bundle.getString("groupId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
            }
            groupFragmentArgs.arguments.put("groupId", string);
        }
        if (bundle.containsKey("groupTitle")) {
            String string2 = bundle.getString("groupTitle");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"groupTitle\" is marked as non-null but was passed a null value.");
            }
            groupFragmentArgs.arguments.put("groupTitle", string2);
        }
        return groupFragmentArgs;
    }

    /**
     * Private, so instances come only from fromBundle or Builder.build. The map is copied so the
     * builder's map is not shared.
     */
    private GroupFragmentArgs(HashMap map) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.putAll(map);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && GroupFragmentArgs.class == obj.getClass()) {
            GroupFragmentArgs groupFragmentArgs = (GroupFragmentArgs) obj;
            // Key presence is compared first, then the values with a null-safe equals. groupTitle
            // goes through the same two checks only when groupId matches.
            if (this.arguments.containsKey("groupId") != groupFragmentArgs.arguments.containsKey("groupId")) {
                return false;
            }
            if (getGroupId() != null ? getGroupId().equals(groupFragmentArgs.getGroupId()) : groupFragmentArgs.getGroupId() == null) {
                return this.arguments.containsKey("groupTitle") == groupFragmentArgs.arguments.containsKey("groupTitle") && (getGroupTitle() != null ? getGroupTitle().equals(groupFragmentArgs.getGroupTitle()) : groupFragmentArgs.getGroupTitle() == null);
            }
            return false;
        }
        return false;
    }

    public String getGroupId() {
        return (String) this.arguments.get("groupId");
    }

    public String getGroupTitle() {
        return (String) this.arguments.get("groupTitle");
    }

    @Override
    public int hashCode() {
        // Combines both values with 31 as the multiplier and 0 for a missing value; with both
        // absent, (0 + 31) * 31 + 0 = 961. Key presence is left out, which is still consistent
        // with equals, because equal instances have equal values.
        return (((getGroupId() != null ? getGroupId().hashCode() : 0) + 31) * 31) + (getGroupTitle() != null ? getGroupTitle().hashCode() : 0);
    }

    /**
     * Writes only the keys that are present. Passing the result to fromBundle therefore gives back
     * an instance with the same keys and values.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("groupId")) {
            bundle.putString("groupId", (String) this.arguments.get("groupId"));
        }
        if (this.arguments.containsKey("groupTitle")) {
            bundle.putString("groupTitle", (String) this.arguments.get("groupTitle"));
        }
        return bundle;
    }

    @Override
    public String toString() {
        // Absent values print as null, for example GroupFragmentArgs{groupId=null,
        // groupTitle=null}.
        StringBuilder sb = new StringBuilder();
        sb.append("GroupFragmentArgs{");
        sb.append("groupId=");
        sb.append(getGroupId());
        sb.append(", groupTitle=");
        sb.append(getGroupTitle());
        sb.append("}");
        return sb.toString();
    }
}
