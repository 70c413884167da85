/*
 * Carries the database name; getDbName returns null until setDbName is called.
 */
package app.applog.api;

/**
 * AppLog 实例的初始化配置
 */
public class AppConfig {

    private String dbName;

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }
}
