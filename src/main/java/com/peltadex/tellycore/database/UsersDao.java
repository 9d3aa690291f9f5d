/*
 * Declares the user storage operations, a batch insert and a delete by id, that UsersDao_Impl runs
 * through Room.
 */
package com.peltadex.tellycore.database;

import com.peltadex.tellycore.database.entities.UserEntity;

import java.util.List;

public abstract class UsersDao {

    public abstract void insertUsers(List<UserEntity> userEntities);

    public abstract void deleteUserWithId(String userId);

}
