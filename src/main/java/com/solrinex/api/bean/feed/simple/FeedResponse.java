/*
 * Jackson bean whose lists mirror the response keys, with the premium_* keys mapped by
 * @JsonProperty; findPremiumPosts is its one derived value.
 */
package com.solrinex.api.bean.feed.simple;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solrinex.api.bean.premium.PremiumCategory;
import com.solrinex.api.bean.premium.PremiumContent;
import com.solrinex.api.bean.premium.PremiumGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * What a feed call returns: the listed posts, stories or comments plus the users and premium
 * items they refer to.
 */
public class FeedResponse {

	/**
	 * Each list stays null when its key is missing from the response, so callers check before
	 * iterating, as findPremiumPosts does.
	 */
	private List<Post> posts;
	private List<User> users;
	private List<Story> stories;
	private List<Comment> comments;
	@JsonProperty("premium_categories")
	private List<PremiumCategory> premiumCategories;
	@JsonProperty("premium_groups")
	private List<PremiumGroup> premiumGroups;
	@JsonProperty("premium_contents")
	private List<PremiumContent> premiumContents;

	/**
	 * Returns a new list, empty when posts is null, keeping order, e.g. posts [a premium, b, c
	 * premium] give [a, c]; changing the result leaves posts as it was.
	 */
	public List<Post> findPremiumPosts() {
		List<Post> premiumPosts = new ArrayList<Post>();
		if (posts != null) {
			for (Post post : posts) {
				if (post.isPremium()) {
					premiumPosts.add(post);
				}
			}
		}
		return premiumPosts;
	}

	public List<Post> getPosts() { return posts; }
	public void setPosts(List<Post> posts) { this.posts = posts; }
	public List<User> getUsers() { return users; }
	public void setUsers(List<User> users) { this.users = users; }
	public List<Story> getStories() { return stories; }
	public void setStories(List<Story> stories) { this.stories = stories; }
	public List<Comment> getComments() { return comments; }
	public List<PremiumCategory> getPremiumCategories() { return premiumCategories; }
	public List<PremiumGroup> getPremiumGroups() { return premiumGroups; }
	public void setPremiumGroups(List<PremiumGroup> premiumGroups) { this.premiumGroups = premiumGroups; }
	public List<PremiumContent> getPremiumContents() { return premiumContents; }
}
