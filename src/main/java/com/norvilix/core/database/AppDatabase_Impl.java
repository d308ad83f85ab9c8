package com.norvilix.core.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppDatabaseAutoMigration;
import unnamed.AppDatabaseOpenDelegate;
import unnamed.dd2;
import unnamed.FeedLoader;
import unnamed.OpenHelper;
import unnamed.mw2;
import unnamed.tf0;
import unnamed.y8;
import unnamed.z41;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * getGameDao reads the DAO through this holder and does not build a new one on each call.
   */
  public final mw2 daoHolder = new mw2(new y8(this, (byte) 4));

  @Override
  public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    ArrayList autoMigrations = new ArrayList<>();
    // Exactly one automatic migration is registered, and the passed spec map is never consulted.
    autoMigrations.add(new AppDatabaseAutoMigration());
    return autoMigrations;
  }

  @Override
  public final z41 createTracker() {
    LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
    LinkedHashMap viewTables = new LinkedHashMap<>();
    // These five names are the tables registered here. A new table must have its name added to
    // this list.
    return new z41(this, shadowTablesMap, viewTables,
                        "games", "game_lists", "home_sections", "home_categories", "fetch_times");
  }

  @Override
  public final OpenHelper createOpenHelper() {
    // A new open delegate is built for each call and is bound to this database.
    return new AppDatabaseOpenDelegate(this);
  }

  @Override
  public final Set requiredAutoMigrationSpecs() {
    return new LinkedHashSet<>();
  }

  @Override
  public final LinkedHashMap requiredTypeConverters() {
    LinkedHashMap converters = new LinkedHashMap<>();
    // Maps the DAO class to its converter entry. It is the only entry in this map.
    converters.put(dd2.a(FeedLoader.class), tf0.h);
    return converters;
  }

  @Override
  public final FeedLoader getGameDao() {
    return (FeedLoader) daoHolder.getValue();
  }
}
