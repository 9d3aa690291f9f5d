/*
 * Immutable record of an actor's full profile: names, bio, birth date, image, liked flag, seven
 * social links, and a country label and value. The companion's fromRestContent flattens an
 * ActorApiData response into it, reading nested social and country objects that may be absent.
 * Only the id is required to be non-null.
 */
package com.peltadex.tellycore.database.entities;

import com.peltadex.actor.data.ActorApiData;
import com.peltadex.tellycore.api.ActorRestModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActorFullEntity {

    /**
     * Static entry point to the factory, so callers write
     * ActorFullEntity.Companion.fromRestContent(...).
     */
    public static final Companion Companion = new Companion(null);

    private final String id;

    private final String firstName;

    private final String lastName;

    private final String bio;

    private final String dob;

    private final String image;

    private final Boolean isLiked;

    private final String instagram;

    private final String twitter;

    private final String facebook;

    private final String youtube;

    private final String snapchat;

    private final String boutiqat;

    private final String website;

    private final String countryLabel;

    private final String countryValue;

    public ActorFullEntity(String id, String firstName, String lastName,
            String bio, String dob, String image, Boolean isLiked,
            String instagram, String twitter, String facebook,
            String youtube, String snapchat, String boutiqat,
            String website, String countryLabel, String countryValue) {
        // A null id fails here with an exception. Every other field may be null, including the
        // liked flag, which is kept as a nullable Boolean rather than a primitive.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.bio = bio;
        this.dob = dob;
        this.image = image;
        this.isLiked = isLiked;
        this.instagram = instagram;
        this.twitter = twitter;
        this.facebook = facebook;
        this.youtube = youtube;
        this.snapchat = snapchat;
        this.boutiqat = boutiqat;
        this.website = website;
        this.countryLabel = countryLabel;
        this.countryValue = countryValue;
    }

    public final String getBio() {
        return this.bio;
    }

    public final String getBoutiqat() {
        return this.boutiqat;
    }

    public final String getCountryLabel() {
        return this.countryLabel;
    }

    public final String getCountryValue() {
        return this.countryValue;
    }

    public final String getDob() {
        return this.dob;
    }

    public final String getFacebook() {
        return this.facebook;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getInstagram() {
        return this.instagram;
    }

    public final Boolean isLiked() {
        return this.isLiked;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getSnapchat() {
        return this.snapchat;
    }

    public final String getTwitter() {
        return this.twitter;
    }

    public final String getWebsite() {
        return this.website;
    }

    public final String getYoutube() {
        return this.youtube;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter is unused and only lets the outer class reach the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the entity from apiData.getActor() alone, fetching the actor object anew for each
         * field.
         */
        public final ActorFullEntity fromRestContent(ActorApiData apiData) {
            String instagram;
            String twitter;
            String facebook;
            String youtube;
            String snapchat;
            String boutiqat;
            String website;
            String countryLabel;
            Intrinsics.checkNotNullParameter(apiData, "data");
            // Each plain field is copied as returned. A null id from the response makes the
            // ActorFullEntity constructor throw at the end of this method.
            String id = apiData.getActor().getId();
            String firstName = apiData.getActor().getFirstName();
            String lastName = apiData.getActor().getLastName();
            String bio = apiData.getActor().getBio();
            String dob = apiData.getActor().getDob();
            String image = apiData.getActor().getImage();
            Boolean isLiked = apiData.getActor().isLiked();
            // When the response has no social object, each of the seven link fields becomes null
            // instead of throwing a NullPointerException.
            ActorRestModel.Social social = apiData.getActor().getSocial();
            if (social != null) {
                instagram = social.getInstagram();
            } else {
                instagram = null;
            }
            // getSocial is read again for each link rather than once, so each null check guards
            // the very object used on the next line.
            ActorRestModel.Social social2 = apiData.getActor().getSocial();
            if (social2 != null) {
                twitter = social2.getTwitter();
            } else {
                twitter = null;
            }
            ActorRestModel.Social social3 = apiData.getActor().getSocial();
            if (social3 != null) {
                facebook = social3.getFacebook();
            } else {
                facebook = null;
            }
            ActorRestModel.Social social4 = apiData.getActor().getSocial();
            if (social4 != null) {
                youtube = social4.getYoutube();
            } else {
                youtube = null;
            }
            ActorRestModel.Social social5 = apiData.getActor().getSocial();
            if (social5 != null) {
                snapchat = social5.getSnapchat();
            } else {
                snapchat = null;
            }
            ActorRestModel.Social social6 = apiData.getActor().getSocial();
            if (social6 != null) {
                boutiqat = social6.getBoutiqat();
            } else {
                boutiqat = null;
            }
            ActorRestModel.Social social7 = apiData.getActor().getSocial();
            if (social7 != null) {
                website = social7.getWebsite();
            } else {
                website = null;
            }
            // The country object is handled the same way: when it is absent, both countryLabel and
            // countryValue are null.
            ActorRestModel.Country country = apiData.getActor().getCountry();
            if (country != null) {
                countryLabel = country.getLabel();
            } else {
                countryLabel = null;
            }

            String countryValue;
            ActorRestModel.Country country2 = apiData.getActor().getCountry();
            if (country2 != null) {
                countryValue = country2.getValue();
            } else {
                countryValue = null;
            }

            // Arguments follow the constructor's parameter order. All fifteen values other than
            // the Boolean liked flag are strings, so swapping two string arguments would still
            // compile but store values under the wrong fields.
            return new ActorFullEntity(id, firstName, lastName, bio, dob, image, isLiked, instagram, twitter, facebook, youtube, snapchat, boutiqat, website, countryLabel, countryValue);
        }

    }
}
