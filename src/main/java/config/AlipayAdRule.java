package config;

/**
 * Ad rules of the 7-day Alipay withdrawal, read from the asset day_withdraw_alipay_ad_rule.json.
 */
public class AlipayAdRule {
    /** True skips preloading the feed ad before the withdraw list opens. */
    public boolean ignoreQuaroVanNewFeed;
}
