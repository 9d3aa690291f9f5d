/*
 * A mention suggestion that can be filled from JSON, stored as a row in the mention_suggest table,
 * or built from an AtItem or a simple User through the from factories. The Contract names serve as
 * both JSON keys and column names. The handle acts as primary key, as suggestion content and as
 * the sole basis of equality.
 */
package com.peltadex.bean;

import com.codeslap.persistence.Column;
import com.codeslap.persistence.PrimaryKey;
import com.codeslap.persistence.Table;
import com.solrinex.api.bean.feed.AtItem;
import com.solrinex.api.bean.feed.simple.User;
import com.solrinex.api.inflate.JsonKey;
import com.solrinex.api.inflate.UrlSchema;

@Table(MentionSuggest.Contract.TABLE_NAME)
public class MentionSuggest implements AutoCompleteSuggestion {
    /**
     * This is the primary key with autoincrement off, so each row needs its handle set before it
     * is stored; getContent and setContent read and write it.
     */
    @JsonKey(Contract.HANDLE)
    @Column(forceName = true, value = Contract.HANDLE)
    @PrimaryKey(autoincrement = false)
    private String handle;

    @JsonKey(Contract.TITLE)
    @Column(Contract.TITLE)
    private String title;

    @JsonKey(Contract.VANITY_URL)
    @Column(Contract.VANITY_URL)
    private String vanityUrl;

    @JsonKey(Contract.AVATAR)
    @Column(Contract.AVATAR)
    @UrlSchema(schema = "http")
    private String avatar;

    public interface Contract {
        String TABLE_NAME = "mention_suggest";
        String HANDLE = "handle";
        String TITLE = "title";
        String VANITY_URL = "vanity_url";
        String AVATAR = "avatar";
    }
    
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getContent() {
        return handle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVanityUrl() {
        return vanityUrl;
    }

    public void setVanityUrl(String vanityUrl) {
        this.vanityUrl = vanityUrl;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void setContent(String handle) {
        this.handle = handle;
    }

    @Override
    public SuggestionType type() {
        return SuggestionType.USER;
    }

    public static MentionSuggest from(AtItem at) {
        if (at == null) {
            return null;
        }
        MentionSuggest mentionSuggest = new MentionSuggest();
        mentionSuggest.setContent(at.getHandle());
        mentionSuggest.setTitle(at.getTitle());
        mentionSuggest.setVanityUrl(at.getVanityUrl());
        mentionSuggest.setAvatar(at.getAvatar());
        return mentionSuggest;
    }

    /**
     * A simple User supplies no handle here, so its vanity URL fills both content and vanityUrl,
     * and two users with the same vanity URL become equal suggestions.
     */
    public static MentionSuggest from(User userSuggestion) {
        if (userSuggestion == null) {
            return null;
        }
        MentionSuggest mentionSuggest = new MentionSuggest();
        mentionSuggest.setContent(userSuggestion.getVanityUrl());
        mentionSuggest.setTitle(userSuggestion.getName());
        mentionSuggest.setVanityUrl(userSuggestion.getVanityUrl());
        mentionSuggest.setAvatar(userSuggestion.getAvatar());
        return mentionSuggest;
    }

    /**
     * Only handle is compared, and title, vanityUrl and avatar are ignored. Two null handles count
     * as equal, which matches hashCode giving 0 for null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MentionSuggest)) return false;

        MentionSuggest that = (MentionSuggest) o;

        if (handle != null ? !handle.equals(that.handle) : that.handle != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return handle != null ? handle.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MentionSuggest{" +
                "handle='" + handle + '\'' +
                ", title='" + title + '\'' +
                ", vanityUrl='" + vanityUrl + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}
