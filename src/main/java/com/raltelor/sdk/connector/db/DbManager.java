/*
 * An eagerly built singleton that opens a single writable database through DeepLinkDbHelper on the
 * first getDatabase call and then caches it. The application must be set on it through
 * BaseComponent before that first call.
 */
package com.raltelor.sdk.connector.db;

import android.database.sqlite.SQLiteDatabase;

import com.raltelor.sdk.connector.core.BaseComponent;
import com.raltelor.sdk.connector.utils.Logger;

public class DbManager extends BaseComponent{
  private static volatile DbManager instance = new DbManager();

  private DbManager(){}

  public static DbManager getInstance(){
    return instance;
  }

  private SQLiteDatabase database;

  /**
   * Synchronized so that concurrent first calls create only one helper and one database handle.
   */
  public synchronized SQLiteDatabase getDatabase(){
    validate();

    if(database==null){
      // Only logs and then carries on, passing the null application to the helper.
      if(application==null){
        Logger.logDebug("Before new DbHelper() initialize SqliteUtils.getInstance().setApplication(context)");
      }

      DeepLinkDbHelper deepLinkDbHelper= new DeepLinkDbHelper(application);
      database =deepLinkDbHelper.getWritableDatabase();
    }
    return database;
  }
}
