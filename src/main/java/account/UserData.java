/*
 * Plain holder of the logged-in user's profile with public, mutable fields and no checks;
 * isVerified only reads the verified flag, which stays false until something sets it.
 */
package account;

/**
 * The logged-in user's profile, as UserProvider.getUserInfo hands it out.
 */
public class UserData {
    public String id;
    public String userId;
    public String userName;
    public String nickname;
    public String avatarUrl;
    public String phone;
    public String email;
    public String region;
    public String joinTime;
    public int level;
    public double balance;
    public int gender;
    public boolean verified;

    public boolean isVerified() {
        return verified;
    }
}
