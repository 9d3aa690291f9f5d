/*
 * Serves the comments of one content item, keyed by its id string, by filling the hooks of a
 * database-backed API repository base. Comments are fetched from the REST service, written through
 * the comments DAO and read back as comment-and-user pairs. The class also posts new comments. The
 * DAO receives the users DAO at construction, before any hook runs.
 */
package com.peltadex.comments.data

import com.google.gson.Gson
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.send
import com.peltadex.commoncore.functional.Either
import com.peltadex.commoncore.platform.SharedPreferencesHelper
import com.peltadex.tellycore.DbPersistedApiRepository
import com.peltadex.tellycore.api.CommentsRestModel
import com.peltadex.tellycore.database.UsersDao

class CommentsRepository(
        private val commentsDao: CommentsDao,
        private val usersDao: UsersDao,
        private val commentsApi: CommentsRestApiService,
        private var gson: Gson,
        private var sharedPreferencesHelper: SharedPreferencesHelper
) : DbPersistedApiRepository<CommentsDbData, String, CommentsRestModel, CommentsDbData>(gson, sharedPreferencesHelper) {

    init {
        commentsDao.setup(usersDao)
    }

    fun addComment(contentId: String, comment: String): Either<Failure, Boolean> {
        // The mapping gives true only when a response is present and its error flag is exactly
        // false. A null response, a null flag or a true flag all map to false.
        return send(commentsApi.addComment(contentId, comment), gson, true) { response ->
            response?.error == false
        }
    }

    override fun loadFromApi(params: String, gson: Gson): Either<Failure, CommentsRestModel> {
        // The mapping asserts that the response body is non-null.
        return send(commentsApi.getComments(params), gson, true) { it!! }
    }

    override fun loadFromDb(params: String): Either<Failure, CommentsDbData> {
        return Either.Right(commentsDao.getCommentsDbData(params))
    }

    override fun persistData(data: CommentsRestModel, params: String) {
        commentsDao.persistData(data, params)
    }

    override fun transformDbDataToOutputData(params: String, data: CommentsDbData): CommentsDbData {
        // Wraps the same list in a new holder; the list itself is not copied.
        return CommentsDbData(data.list)
    }
}
