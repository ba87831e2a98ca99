/*
 * Declares one SchemaMigration per upgrade step, each built from its start version, end version
 * and the variant that picks its SQL.
 */
package app.database;

public abstract class DatabaseMigrations {
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, 1);
    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, 2);
    public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(4, 5, 3);
    public static final SchemaMigration MIGRATION_5_6 = new SchemaMigration(5, 6, 4);
    public static final SchemaMigration MIGRATION_6_7 = new SchemaMigration(6, 7, 5);
    public static final SchemaMigration MIGRATION_7_8 = new SchemaMigration(7, 8, 6);
    public static final SchemaMigration MIGRATION_8_9 = new SchemaMigration(8, 9, 7);
    public static final SchemaMigration MIGRATION_9_10 = new SchemaMigration(9, 10, 8);
    /**
     * Variant 0 adds accountType, the last User column that the version 11 schema check expects.
     */
    public static final SchemaMigration MIGRATION_10_11 = new SchemaMigration(10, 11, 0);
}
