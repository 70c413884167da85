package app.applog.api;

/**
 * 用户画像
 */
public class UserProfile {
}
