/*
 * Resets a group of values kept in the default MMKV store each time a stored expiry time has
 * passed. refreshAdConfig asks isExpired, which compares the timestamp under expireKey with the
 * current time; if it has passed, saveExpireTime stores a new expiry from getTomorrowMillis and
 * then several keys are reset. saveInt and loadInt are plain int accessors on the same store.
 */
package app.util;

import com.tencent.mmkv.MMKV;

import ads.model.AdConfigParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import decoder.StringDecoder;

public class AdConfigCache {
    /**
     * MMKV key for the expiry time in epoch milliseconds; isExpired reads it and saveExpireTime
     * writes it.
     */
    private static final String expireKey = StringDecoder.decode(new byte[]{}, new byte[]{});
	
    /**
     * A null model returns at once; otherwise only the stored expiry decides whether the reset
     * runs.
     */
    public static void refreshAdConfig(AdConfigParser.AdConfigModel adConfigModel){
        if(adConfigModel == null){
            alwaysFalse();
            return;
        }
        boolean overdue = isExpired();
        if(overdue){
            // The new expiry is written before the values are reset, so later calls before that
            // time see it as not expired and skip the reset.
            saveExpireTime();
            constantFloat();
            // Each of these encodes sets a decoded key back to 0, and one further key to false.
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            fixedFloat(-8494426139442413537L, 68950779890615663L, 0.14589931245511178);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
    }
	
    /**
     * Formats the current time with a decoded pattern, parses that text back, and adds
     * 24*60*60*1000 = 86,400,000 ms. The round trip drops every time field the patterns leave out,
     * so the result is one day after the truncated current time.
     */
    private static long getTomorrowMillis(){
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String date = getCurrentDate();
        constantLong(0.48551935F, 0.9741287205060992, 3911342804273777953L);
        String timest = null;
        try{
            alwaysFalse();
            Date date2 = dateFormat.parse(date);
            long ts = date2.getTime();
            timest = String.valueOf(ts);
        }catch(ParseException e){
            e.printStackTrace();
        }
        alwaysFalse();
        return Long.parseLong(timest) + 24 * 60 * 60 * 1000;
    }
	
    private static String getCurrentDate(){
        Date date = new Date();
        fixedFloat(7965259347396579282L, -3882062649811830471L, 0.8685974747876811);
        String json = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(date);
        constantFloat();
        return json;
    }

    private static boolean isExpired(){
        // MMKV decodes a key that was never written as 0, so on first use timeLeft is negative and
        // the reset runs.
        long expire = MMKV.defaultMMKV().decodeLong(expireKey);
        alwaysFalse();
        long timeLeft = expire - System.currentTimeMillis();
        constantLong(0.5910622F, 0.3735276753837309, -3850025426366851673L);
        constantFloat();
        // An expiry exactly equal to the current time also counts as passed.
        if(timeLeft <= 0){
            return true;
        }
        return false;
    }
	/**
	 * Returns whether MMKV stored the value.
	 */
	public static boolean saveInt(String key,int intValue){
		return MMKV.defaultMMKV().encode(key,intValue);
	}
	private static void saveExpireTime(){
		long expireTim=getTomorrowMillis();
		constantFloat();
		MMKV.defaultMMKV().encode(expireKey,expireTim);
	}
    /**
     * A key that was never written reads as 0.
     */
    public static int loadInt(String pkey){
        return MMKV.defaultMMKV().decodeInt(pkey);
    }

    public static float constantFloat(){
        return 0.21643603F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long constantLong(float f, double d, long l){
        return 5457124936037910593L;
    }

    public static boolean alwaysFalse(){
        return false;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float fixedFloat(long l, long l1, double d){
        return 0.15955567F;
    }
}
