package model;

import java.util.List;

/**
 * The answer of application/mission-list: the day's missions.
 */
public class AuthService {
    public List<MissionItem> items;
}
