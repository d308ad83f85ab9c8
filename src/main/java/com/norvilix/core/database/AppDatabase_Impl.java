/*
 * Concrete database whose hook methods supply one automatic migration, an invalidation tracker
 * over five tables, an open helper, and empty sets of required migration specs and type
 * converters. The GameDao is built lazily on its first request and then shared.
 */
package com.norvilix.core.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import unnamed.AppDatabaseAutoMigration;
import unnamed.AppDatabaseOpenDelegate;
import unnamed.GameDao;
import unnamed.OpenHelper;
import unnamed.DatabaseLazyValues;
import unnamed.InvalidationTracker;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Kotlin's default lazy mode is synchronized, so concurrent first callers of getGameDao still
   * receive a single DAO.
   */
  public final Lazy daoHolder = LazyKt.lazy(new DatabaseLazyValues(this, (byte) 4));

  @Override
  public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    ArrayList autoMigrations = new ArrayList<>();
    // The spec map is not read; this one migration is built without a spec, matching the empty set
    // from requiredAutoMigrationSpecs.
    autoMigrations.add(new AppDatabaseAutoMigration());
    return autoMigrations;
  }

  @Override
  public final InvalidationTracker createTracker() {
    // No shadow tables or views are declared, so both maps stay empty and the tracker watches only
    // the five table names passed below.
    LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
    LinkedHashMap viewTables = new LinkedHashMap<>();
    return new InvalidationTracker(this, shadowTablesMap, viewTables,
                        "games", "game_lists", "home_sections", "home_categories", "fetch_times");
  }

  @Override
  public final OpenHelper createOpenHelper() {
    return new AppDatabaseOpenDelegate(this);
  }

  @Override
  public final Set requiredAutoMigrationSpecs() {
    return new LinkedHashSet<>();
  }

  @Override
  public final LinkedHashMap requiredTypeConverters() {
    LinkedHashMap converters = new LinkedHashMap<>();
    // GameDao is registered with an empty list, so it declares no required type converters.
    converters.put(Reflection.getOrCreateKotlinClass(GameDao.class), CollectionsKt.emptyList());
    return converters;
  }

  @Override
  public final GameDao getGameDao() {
    // The first call runs the lazy initializer; later calls return the same instance.
    return (GameDao) daoHolder.getValue();
  }
}
