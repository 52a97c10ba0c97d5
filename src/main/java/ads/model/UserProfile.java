/*
 * Serializable user profile holding an id, a coin balance, a registration date and a new-member
 * flag, with plain getters and setters.
 */
package ads.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 获取数据里边的结果对象
 */

public class UserProfile implements Serializable {

	private String id;
	private int coin;
	private Date registTime;
	private boolean isNewMember;

	public int getCoin() {
		return coin;
	}

	public String getId() {
		return id;
	}

	public Date getRegistTime() {
		return registTime;
	}

	public boolean isNewMember() {
		return isNewMember;
	}

	public void setCoin(int coin) {
		this.coin = coin;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNewMember(boolean newMember) {
		isNewMember = newMember;
	}

	public void setRegistTime(Date registTime) {
		// Keeps the caller's Date object, so changing that Date later also changes this profile's
		// registration time.
		this.registTime = registTime;
		formatDate(0.54728097F, 0.3926430362396004);
	}

	public static String formatDate(float bias, double ratio) {
		return "";
	}
}
