/*
 * Holds one drama entry parsed by Gson from either of two catalogue field sets, plus display
 * values worked out lazily from it. Each getter fills a private cache field on its first call,
 * marked by a sentinel (-999, -1, null or empty), and returns that cache afterwards. Later edits
 * to the public fields are therefore not reflected. The follow number, score and low view counts
 * come from DramaManager's shared Random, so they differ between items but stay fixed per item
 * once shown.
 */
package app.drama.core.content.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.NumberUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import entity.ListItem;

import app.client.module.drama.model.DramaSource;
import app.drama.genre.DramaGenres;

import app.drama.DramaManager;
import app.drama.MemberManager;

import entity.DramaBlockInfo;

/**
 * Runtime item for drama content.
 */
public class DramaItem implements ListItem, Serializable {

    @SerializedName("status")
    public int status;

    @SerializedName("source")
    public int source;

    @SerializedName("coverImgUrl")
    public String coverImgUrl;

    @SerializedName("title")
    public String title;

    @SerializedName("introduce")
    public String introduce;

    @SerializedName("classifyId")
    public String classifyId;

    /**
     * Values below 1000 are overwritten with a random count by getViewCountDisplay.
     */
    @SerializedName("viewCount")
    public int viewCount;

    @SerializedName("compilationsId")
    public String compilationsId;

    @SerializedName("totalOfEpisodes")
    public int totalOfEpisodes;

    @SerializedName("isBingeWatch")
    public boolean isBingeWatch;

    // The CDP catalogue's names for a drama (its id, cover and episode count).
    @SerializedName("id")
    public String id;

    @SerializedName("dramaId")
    public String dramaId;

    @SerializedName("compilationId")
    public String compilationId;

    @SerializedName("sourceId")
    public String sourceId;

    @SerializedName("coverUrl")
    public String coverUrl;

    @SerializedName("episodeCount")
    public int episodeCount;

    /** Keywords of the drama, matched by the list search. */
    public String tag;

    /** Position in the server's order; lists sort ascending by it. */
    public int sortIndex;

    private int itemType = 0;
    /**
     * Lazy caches: -999, -1, null or empty mean not computed yet, and _isVipSource stores 1 or 0
     * for true or false.
     */
    private DramaSource.SourceTypeEnum _sourceType;
    private int _cdpClassifyId = -999;
    private long _csjCompilationsId = -1;
    private String _classifyDisplayName;
    private String _followNumber;
    private String _score;
    private String _viewCountDisplay;
    private int _historyIndex = -1;
    private int _isVipSource = -1;

    public int getCdpClassifyId() {
        // Parses the trimmed classifyId only when it is all digits, e.g. " 12 " gives 12, while
        // blank, null or "abc" gives 0, which is cached too.
        if (_cdpClassifyId == -999) {
            _cdpClassifyId = classifyId != null && classifyId.trim().length() > 0 && TextUtils.isDigitsOnly(classifyId.trim())
                    ? Integer.valueOf(classifyId.trim())
                    : 0;
        }
        return _cdpClassifyId;
    }

    public String getClassifyDisplayName() {
        if (TextUtils.isEmpty(_classifyDisplayName)) {
            // Only CDP items map numeric ids to names through DramaGenres. Other sources, and CDP
            // ids with no entry, show the raw classifyId. A null or empty result is not cached and
            // is rebuilt on the next call.
            if (source == DramaSource.SourceTypeEnum.DRAMA_CDP.getType()) {
                int cdpClassifyId = getCdpClassifyId();
                if (DramaGenres.genreNames.containsKey(cdpClassifyId)) {
                    _classifyDisplayName = DramaGenres.genreNames.get(cdpClassifyId);
                } else {
                    _classifyDisplayName = classifyId;
                }
            } else {
                _classifyDisplayName = classifyId;
            }
        }
        return _classifyDisplayName;
    }

    public long getCsjCompilationsId() {
        if (_csjCompilationsId == -1) {
            try {
                // "8812" gives 8812, and a blank or non-numeric value caches 0. An exception
                // leaves the -1 sentinel, so the next call parses again.
                _csjCompilationsId = compilationsId != null && compilationsId.trim().length() > 0 && TextUtils.isDigitsOnly(compilationsId.trim())
                        ? Long.valueOf(compilationsId.trim())
                        : 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return _csjCompilationsId;
    }

    public String getFollowNumber() {
        if (TextUtils.isEmpty(_followNumber)) {
            // nextInt(100) + 1 gives 1..100, so the value runs from 0.1 to 10.0, e.g. a draw of 56
            // gives 57 / 10 = "5.7".
            _followNumber = String.valueOf((DramaManager.getInstance().getRandom().nextInt(100) + 1) / 10f);
        }
        return _followNumber;
    }

    public int getHistoryIndex() {
        if (_historyIndex == -1) {
            // Looks the watch record up by compilationsId and source. With no record, or one at
            // -1, the index becomes 0 and is cached, so a record saved later is not seen by this
            // instance.
            DramaBlockInfo record = DramaManager.getInstance().findDrama(compilationsId, source);
            if (record != null) {
                _historyIndex = record.getHistoryIndex();
            }
            if (_historyIndex == -1) {
                _historyIndex = 0;
            }
        }
        return _historyIndex;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getScoreDisplay() {
        if (TextUtils.isEmpty(_score)) {
            // nextInt(31) + 70 gives 70..100, so the score is 7.0 to 10.0 with one decimal and the
            // 分 suffix, e.g. 84 gives "8.4分".
            float score = ((float) (DramaManager.getInstance().getRandom().nextInt(31) + 70)) / 10f;
            _score = NumberUtils.format(score, 1) + "分";
        }
        return _score;
    }

    public DramaSource.SourceTypeEnum getSourceType() {
        if (_sourceType == null) {
            _sourceType = DramaSource.fromType(source);
        }
        return _sourceType;
    }

    public String getViewCountDisplay() {
        if (TextUtils.isEmpty(_viewCountDisplay)) {
            if (viewCount < 1000) {
                viewCount = 1000 * (DramaManager.getInstance().getRandom().nextInt(10) + 1);
            }
            // Shown in units of ten thousand, rounded half-up to two decimals with trailing zeros
            // stripped: 12345 gives 1.23, 3000 gives 0.3, 20000 gives 2.
            _viewCountDisplay = String.format("%s万人播放", BigDecimal.valueOf(viewCount).divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        }
        return _viewCountDisplay;
    }

    public boolean isVipSource() {
        if (_isVipSource == -1) {
            // Asks MemberManager once per instance whether it holds this item's source type.
            _isVipSource = MemberManager.getInstance().hasSourceType(getSourceType()) ? 1 : 0;
        }
        return _isVipSource == 1;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
