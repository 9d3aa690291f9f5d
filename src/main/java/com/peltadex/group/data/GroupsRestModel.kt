/*
 * Gson model of the feed response that maps the premium_groups array to a nullable list of groups.
 */
package com.peltadex.group.data

import com.google.gson.annotations.SerializedName
import com.peltadex.tellycore.api.FeedRestModel

data class GroupsRestModel(@SerializedName("premium_groups") val groups: List<FeedRestModel.CategoryRestModel.GroupRestModel>?)
