// Stand-in for io.realm.RealmConfiguration (Realm's native core doesn't load on the JVM): where a
// Realm's file is, its schema version, encryption key and migration.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File directory;
    private final String fileName;
    private final String path;
    private final byte[] key;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean allowWritesOnUiThread;

    private RealmConfiguration(Builder b) {
        this.directory = b.directory;
        this.fileName = b.fileName;
        this.path = new File(b.directory, b.fileName).getAbsolutePath();
        this.key = b.key;
        this.schemaVersion = b.schemaVersion;
        this.migration = b.migration;
        this.allowWritesOnUiThread = b.allowWritesOnUiThread;
    }

    public String getPath() {
        return path;
    }

    public File getRealmDirectory() {
        return directory;
    }

    public String getRealmFileName() {
        return fileName;
    }

    public byte[] getEncryptionKey() {
        return key == null ? null : key.clone();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private byte[] key;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean allowWritesOnUiThread;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.applicationContext.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            this.fileName = filename;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null) throw new IllegalArgumentException("A non-null key must be provided");
            if (key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes. Yours was: " + key.length);
            }
            this.key = key.clone();
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) throw new IllegalArgumentException("A non-null migration must be provided");
            this.migration = migration;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            this.allowWritesOnUiThread = allow;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
