package app.client.module.drama.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Drama content sources (CSJ through the DP SDK, KS, the own server "CDP") and membership levels.
 * The source type number is what the history and unlock tables store in sourceType.
 */
public class DramaSource {

    public enum SourceTypeEnum {
        /** Every source; adds no filter to a query. */
        ALL(-1, "all", "ALL"),
        /** The three content sources together. */
        MIX(0, "mix", "MIX"),
        DRAMA_DEFAULT(4, "default", "DEFAULT"),
        DRAMA_CSJ(1, "csj", "CSJ"),
        DRAMA_KS(2, "ks", "KS"),
        DRAMA_CDP(3, "cdp", "CDP"),
        UNDEFINE(-2, "undefine", "UNDEFINE");

        private final int type;
        private final String code;
        private final String typeStr;

        SourceTypeEnum(int type, String code, String typeStr) {
            this.type = type;
            this.code = code;
            this.typeStr = typeStr;
        }

        public int getType() {
            return type;
        }

        public String getCode() {
            return code;
        }

        public String getTypeStr() {
            return typeStr;
        }

        /** The stored source types this value stands for; null for ALL (no filter). */
        public List<Integer> getTypeArray() {
            switch (this) {
                case ALL:
                    return null;
                case MIX:
                    return new ArrayList<>(Arrays.asList(DRAMA_CSJ.type, DRAMA_KS.type, DRAMA_CDP.type));
                default:
                    return new ArrayList<>(Arrays.asList(type));
            }
        }

        public boolean match(int sourceType) {
            List<Integer> types = getTypeArray();
            return types == null || types.contains(sourceType);
        }
    }

    public enum MembershipLevelEnum {
        TRAIL(0, "体验会员", 1, "0"),
        DAY(1, "日卡会员", 1, "6"),
        WEEK(2, "周卡会员", 7, "18"),
        MONTH(3, "月卡会员", 30, "38"),
        QUARTER(4, "季卡会员", 90, "98"),
        YEAR(5, "年卡会员", 365, "298"),
        DAY_MULTI(6, "天会员", 1, "6");

        private final int type;
        private final String desc;
        private final long day;
        private final String money;

        MembershipLevelEnum(int type, String desc, long day, String money) {
            this.type = type;
            this.desc = desc;
            this.day = day;
            this.money = money;
        }

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public long getDay() {
            return day;
        }

        public String getMoney() {
            return money;
        }
    }

    public static SourceTypeEnum fromType(int type) {
        for (SourceTypeEnum e : SourceTypeEnum.values()) {
            if (e.getType() == type) {
                return e;
            }
        }
        return SourceTypeEnum.UNDEFINE;
    }

    /** The stored source code is the type number. */
    public static SourceTypeEnum fromCode(int code) {
        return fromType(code);
    }

    public static SourceTypeEnum fromSourceType(int sourceType) {
        return fromType(sourceType);
    }

    /** Parses a source code of the server's list ("csj", "ks", ...); null when unknown. */
    public static SourceTypeEnum parseType(String code) {
        if (code == null) {
            return null;
        }
        for (SourceTypeEnum e : SourceTypeEnum.values()) {
            if (e.getCode().equalsIgnoreCase(code.trim())) {
                return e;
            }
        }
        return null;
    }

    public static MembershipLevelEnum ofType(int type) {
        for (MembershipLevelEnum e : MembershipLevelEnum.values()) {
            if (e.getType() == type) {
                return e;
            }
        }
        return null;
    }
}
