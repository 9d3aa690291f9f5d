/*
 * Navigation arguments for the home screen, kept in one map under the keys rootFragment,
 * categorySlug and categoryTitle. Values get into the map either from fromBundle or through
 * Builder. toBundle writes back only the keys that are present, so a fromBundle then toBundle
 * round trip keeps the same key set. A key can be absent, but the two string keys never hold null.
 */
package com.peltadex.home.presentation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HomeFragmentArgs implements NavArgs {
    /**
     * Holds only the keys that were actually supplied; a getter for an absent key reads null.
     */
    private final HashMap arguments = new HashMap();

    private HomeFragmentArgs() {
    }

    private HomeFragmentArgs(HashMap hashMap) {
        // Copies the builder's map so that later builder calls do not change args already built.
        this.arguments.putAll(hashMap);
    }

    public static HomeFragmentArgs fromBundle(Bundle bundle) {
        HomeFragmentArgs homeFragmentArgs = new HomeFragmentArgs();
        // Points the bundle at this class's loader before any value is read from it.
        bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("rootFragment")) {
            // Read only when the key exists, so an absent flag stays absent rather than becoming
            // false.
            homeFragmentArgs.arguments.put("rootFragment", Boolean.valueOf(bundle.getBoolean("rootFragment")));
        }
        if (bundle.containsKey("categorySlug")) {
            String string = bundle.getString("categorySlug");
            if (string != null) {
                homeFragmentArgs.arguments.put("categorySlug", string);
            } else {
                // A key that is present but holds null is rejected; an absent key is allowed and
                // leaves the getter returning null.
                throw new IllegalArgumentException("Argument \"categorySlug\" is marked as non-null but was passed a null value.");
            }
        }
        if (bundle.containsKey("categoryTitle")) {
            String string2 = bundle.getString("categoryTitle");
            if (string2 != null) {
                homeFragmentArgs.arguments.put("categoryTitle", string2);
            } else {
                throw new IllegalArgumentException("Argument \"categoryTitle\" is marked as non-null but was passed a null value.");
            }
        }
        return homeFragmentArgs;
    }

    public boolean getRootFragment() {
        // Requires rootFragment to be present: an absent key gives null, and unboxing it throws
        // NullPointerException, as do equals, hashCode and toString, which all call this getter.
        return ((Boolean) this.arguments.get("rootFragment")).booleanValue();
    }

    public String getCategorySlug() {
        return (String) this.arguments.get("categorySlug");
    }

    public String getCategoryTitle() {
        return (String) this.arguments.get("categoryTitle");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || HomeFragmentArgs.class != obj.getClass()) {
            return false;
        }
        HomeFragmentArgs homeFragmentArgs = (HomeFragmentArgs) obj;
        // Two args are equal only if each key is present in both or absent in both and the values
        // match, so "slug absent" and "slug present" never compare equal.
        if (this.arguments.containsKey("rootFragment") != homeFragmentArgs.arguments.containsKey("rootFragment") || getRootFragment() != homeFragmentArgs.getRootFragment() || this.arguments.containsKey("categorySlug") != homeFragmentArgs.arguments.containsKey("categorySlug")) {
            return false;
        }
        if (getCategorySlug() != null ? !getCategorySlug().equals(homeFragmentArgs.getCategorySlug()) : homeFragmentArgs.getCategorySlug() != null) {
            return false;
        }
        if (this.arguments.containsKey("categoryTitle") != homeFragmentArgs.arguments.containsKey("categoryTitle")) {
            return false;
        }
        if (getCategoryTitle() != null ? !getCategoryTitle().equals(homeFragmentArgs.getCategoryTitle()) : homeFragmentArgs.getCategoryTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination, starting as if from 1; for example rootFragment true
        // with no slug or title gives ((1+31)*31+0)*31+0 = 30752.
        return ((((getRootFragment() ? 1 : 0) + 31) * 31 + (getCategorySlug() != null ? getCategorySlug().hashCode() : 0)) * 31) + (getCategoryTitle() != null ? getCategoryTitle().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HomeFragmentArgs{rootFragment=" + getRootFragment() + ", categorySlug=" + getCategorySlug() + ", categoryTitle=" + getCategoryTitle() + "}";
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("rootFragment")) {
            // Only keys held in the map are written, so the bundle mirrors the presence rules
            // fromBundle checks.
            bundle.putBoolean("rootFragment", ((Boolean) this.arguments.get("rootFragment")).booleanValue());
        }
        if (this.arguments.containsKey("categorySlug")) {
            bundle.putString("categorySlug", (String) this.arguments.get("categorySlug"));
        }
        if (this.arguments.containsKey("categoryTitle")) {
            bundle.putString("categoryTitle", (String) this.arguments.get("categoryTitle"));
        }
        return bundle;
    }

    /**
     * Mutable builder over its own map; the built args copy that map, so the builder can be reused
     * after build.
     */
    public static class Builder {
        private final HashMap arguments;

        public Builder(HomeFragmentArgs homeFragmentArgs) {
            this.arguments = new HashMap();
            // Copy constructor: starts from an existing args' keys and values without sharing its
            // map.
            this.arguments.putAll(homeFragmentArgs.arguments);
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        public HomeFragmentArgs build() {
            return new HomeFragmentArgs(this.arguments);
        }

        public Builder setRootFragment(boolean z) {
            this.arguments.put("rootFragment", Boolean.valueOf(z));
            return this;
        }

        public Builder setCategorySlug(String str) {
            if (str != null) {
                this.arguments.put("categorySlug", str);
                return this;
            }
            // Rejects null the same way fromBundle does, so built args never hold a null slug.
            throw new IllegalArgumentException("Argument \"categorySlug\" is marked as non-null but was passed a null value.");
        }

        public Builder setCategoryTitle(String str) {
            if (str != null) {
                this.arguments.put("categoryTitle", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"categoryTitle\" is marked as non-null but was passed a null value.");
        }

        public boolean getRootFragment() {
            // Same precondition as the outer getter: unboxing throws if rootFragment was never
            // set.
            return ((Boolean) this.arguments.get("rootFragment")).booleanValue();
        }

        public String getCategorySlug() {
            return (String) this.arguments.get("categorySlug");
        }

        public String getCategoryTitle() {
            return (String) this.arguments.get("categoryTitle");
        }
    }
}
