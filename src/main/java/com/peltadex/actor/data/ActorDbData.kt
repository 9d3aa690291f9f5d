/*
 * Database-side actor bundle: a nullable full actor row plus its extras and titles lists.
 */
package com.peltadex.actor.data

import com.peltadex.tellycore.database.entities.ActorFullEntity
import com.peltadex.tellycore.database.entities.ExtraEntity
import com.peltadex.tellycore.database.entities.TitleEntity

data class ActorDbData(
    val actor: ActorFullEntity?,
    val extras: List<ExtraEntity>,
    val titles: List<TitleEntity>
)
