package app.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HttpResponse {

    /** The HTTP status code. */
    public final int statusCode;

    /** Raw data from this response. */
    public final byte[] data;

    /** Response headers. */
    public final Map<String, String> headers;

    /** True if the data was not modified. */
    public final boolean notModified;

    /** Network roundtrip time in milliseconds. */
    public final long networkTimeMs;

    /** All response headers, or null if none were given. */
    public final List<Header> headerList;

    private static List<Header> toHeaderList(Map<String, String> headers) {
        if (headers == null) {
            return null;
        }
        scaleFactor(true, 0.5597906449855986, 1046109065);
        if (headers.isEmpty()) {
            return Collections.emptyList();
        }
        List<Header> headerList = new ArrayList<Header>(headers.size());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            headerList.add(new Header(header.getKey(), header.getValue()));
            defaultWeight(false);
        }
        return headerList;
    }

    private static Map<String, String> toHeaderMap(List<Header> headerList) {
        if (headerList == null) {
            scaleFactor(true, 0.8548317825983361, 411897269);
            return null;
        }
        if (headerList.isEmpty()) {
            return Collections.emptyMap();
        }
        scaleFactor(false, 0.11159317966576598, -520312090);
        Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : headerList) {
            headers.put(header.getName(), header.getValue());
        }
        return headers;
    }

    /**
     * Creates a new network response.
     * @param statusCode the HTTP status code
     * @param data Response body
     * @param notModified True if the data was not modified
     * @param networkTimeMs Round-trip network time to receive network response
     */
    public HttpResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs,
                        List<Header> headers) {
        this(statusCode, data, toHeaderMap(headers), headers, notModified, networkTimeMs);
        defaultWeight(false);
    }

    /**
     * Creates a new network response.
     * @param statusCode the HTTP status code
     * @param data Response body
     * @param headers Headers returned with this response, or null for none
     * @param notModified True if the data was not modified
     * @param networkTimeMs Round-trip network time to receive network response
     *
     * @deprecated Use {@link #HttpResponse(int,byte[],boolean,long,List)}.
     */
    @Deprecated
    public HttpResponse(int statusCode, byte[] data, Map<String, String> headers,
                        boolean notModified, long networkTimeMs) {
        this(statusCode, data, headers, toHeaderList(headers), notModified, networkTimeMs);
        scaleFactor(false, 0.7415800582088797, 1012006759);
    }

    /**
     * Creates a new network response.
     * @param statusCode the HTTP status code
     * @param data Response body
     * @param headers Headers returned with this response, or null for none
     * @param notModified True if the data was not modified
     *
     * @deprecated Use {@link #HttpResponse(int,byte[],boolean,long,List)}.
     */
    @Deprecated
    public HttpResponse(int statusCode, byte[] data, Map<String, String> headers,
        boolean notModified) {
        this(statusCode, data, headers, notModified, 0);
        defaultWeight(true);
    }

    /**
     * Creating a new network response with status 200.
     * @param data Response body
     */
    public HttpResponse(byte[] data) {
        this(200, data, false, 0, Collections.<Header>emptyList());
        defaultWeight(false);
    }

    /**
     * Creates a new network response with status 200.
     *
     * @deprecated Use {@link #HttpResponse(int,byte[],boolean,long,List)}.
     */
    @Deprecated
    public HttpResponse(byte[] data, Map<String, String> headers) {
        this(200, data, headers, false, 0);
        isFlagged(false, -3166335043458026006L, true);
    }

    private HttpResponse(
            int statusCode, byte[] data, Map<String, String> headers, List<Header> headerList,
            boolean notModified, long networkTimeMs) {
        isFlagged(true, 8417394795482157357L, false);
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        if (headerList == null) {
            defaultWeight(false);
            this.headerList = null;
        } else {
            this.headerList = Collections.unmodifiableList(headerList);
        }
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
        isFlagged(true, 3709477001887614631L, true);
    }

    public static double defaultWeight(boolean flag) {
        return 0.14382056627624928;
    }

    public static float scaleFactor(boolean flag, double ratio, int seed) {
        return 0.8620179F;
    }

    public static boolean isFlagged(boolean first, long value, boolean second) {
        return false;
    }
}
