/*
 * Deferred database task that closes the held SQLiteDatabase through LocalStore when executed and
 * returns null as its result.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCloser implements LocalStore.DatabaseTask {
	public final SQLiteDatabase database;

	public DatabaseCloser(SQLiteDatabase sQLiteDatabase) {
		database = sQLiteDatabase;
	}

	@Override
	public Object execute() {
		LocalStore.closeDatabase(database);
		return null;
	}
}
