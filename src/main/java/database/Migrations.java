/*
 * Holds a chain of DatabaseMigration instances covering schema versions 10 through 32, one for
 * each consecutive version step. They are static, so all of them are created together when the
 * class is first initialised.
 */
package database;

import app.db.migrations.DatabaseMigration;

public abstract class Migrations {

    /**
     * The third argument is the start version minus 8 in every entry. For example, 10 to 11 uses 2
     * and 31 to 32 uses 23.
     */
    public static final DatabaseMigration migration10To11 = new DatabaseMigration(10, 11, 2);

    public static final DatabaseMigration migration11To12 = new DatabaseMigration(11, 12, 3);

    public static final DatabaseMigration migration12To13 = new DatabaseMigration(12, 13, 4);

    public static final DatabaseMigration migration13To14 = new DatabaseMigration(13, 14, 5);

    public static final DatabaseMigration migration14To15 = new DatabaseMigration(14, 15, 6);

    public static final DatabaseMigration migration15To16 = new DatabaseMigration(15, 16, 7);

    public static final DatabaseMigration migration16To17 = new DatabaseMigration(16, 17, 8);

    public static final DatabaseMigration migration17To18 = new DatabaseMigration(17, 18, 9);

    public static final DatabaseMigration migration18To19 = new DatabaseMigration(18, 19, 10);

    public static final DatabaseMigration migration19To20 = new DatabaseMigration(19, 20, 11);

    public static final DatabaseMigration migration20To21 = new DatabaseMigration(20, 21, 12);

    public static final DatabaseMigration migration21To22 = new DatabaseMigration(21, 22, 13);

    public static final DatabaseMigration migration22To23 = new DatabaseMigration(22, 23, 14);

    public static final DatabaseMigration migration23To24 = new DatabaseMigration(23, 24, 15);

    public static final DatabaseMigration migration24To25 = new DatabaseMigration(24, 25, 16);

    public static final DatabaseMigration migration25To26 = new DatabaseMigration(25, 26, 17);

    public static final DatabaseMigration migration26To27 = new DatabaseMigration(26, 27, 18);

    public static final DatabaseMigration migration27To28 = new DatabaseMigration(27, 28, 19);

    public static final DatabaseMigration migration28To29 = new DatabaseMigration(28, 29, 20);

    public static final DatabaseMigration migration29To30 = new DatabaseMigration(29, 30, 21);

    public static final DatabaseMigration migration30To31 = new DatabaseMigration(30, 31, 22);

    /**
     * The 22 entries form an unbroken chain: each end version is the next entry's start version,
     * with no gaps or repeats.
     */
    public static final DatabaseMigration migration31To32 = new DatabaseMigration(31, 32, 23);
}
