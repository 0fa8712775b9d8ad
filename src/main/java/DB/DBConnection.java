/*
 * Opens a new JDBC connection per call, reading URL, user and password from system properties with
 * local MySQL defaults.
 */
package DB;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DBConnection {
    public static Connection connectDB() throws SQLException {
        return DriverManager.getConnection(
                System.getProperty("db.url", "jdbc:mysql://localhost:3306/library"),
                System.getProperty("db.user", "root"),
                System.getProperty("db.password", ""));
    }
}
