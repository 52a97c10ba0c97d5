/*
 * Maps numeric drama genre ids to display names. GenreIds holds the id constants. ALL and SPECIAL
 * are negative pseudo-ids with no entry in genreNames, which is a public mutable static map filled
 * once when the class loads.
 */
package app.drama.genre;

import java.util.HashMap;

public class DramaGenres {
    public interface GenreIds {
        int FAMILY = 100;
        int ROMANCE = 99;
        int CEO = 108;
        int SWEET_PET = 109;
        int ANGST_ROMANCE = 110;
        int RURAL = 103;
        int COMEBACK = 102;
        int ANCIENT_STYLE = 107;
        int HOT_BLOOD = 104;
        int CURIOSITY = 101;
        int ALL = -1;
        int SPECIAL = -2;
        int FILM_HIGHLIGHTS = 105;
    }
    
    /**
     * Ignores its argument and always returns true.
     */
    public static boolean isEnabled(float t) {
        return true;
    }
    
    public static void prepare() {}
    
    /**
     * Keyed by the positive GenreIds values; a lookup for ALL or SPECIAL returns null.
     */
    public static HashMap<Integer, String> genreNames = new HashMap<Integer, String>() {{
        put(99, "爱情");
        put(100, "家庭");
        put(101, "猎奇");
        put(102, "逆袭");
        put(103, "农村");
        put(104, "热血");
        put(105, "影视精华");
        put(107, "古风");
        put(108, "总裁");
        put(109, "甜宠");
        put(110, "虐爱");
    }};
}
