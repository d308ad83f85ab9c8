/*
 * Declares the database type, exposing one abstract accessor for the GameDao.
 */
package com.norvilix.core.database;

import unnamed.BaseDatabase;
import unnamed.GameDao;

/**
 * Room 数据库，持久化游戏与首页数据。
 */
public abstract class AppDatabase extends BaseDatabase {

    public abstract GameDao getGameDao();
}
