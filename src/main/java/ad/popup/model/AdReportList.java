/*
 * Holds a list of ReportInfo records, each made of task id, code, ad id, action id and class name
 * strings behind plain getters and setters. getAdList creates the list lazily, so callers can add
 * to it without a null check. setAdList stores the reference it is given, even null, and the next
 * getAdList call then swaps that null for a new empty list. The static helpers return constants,
 * and the setters store every value without condition.
 */
package ad.popup.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList implements Serializable {
    public List<ReportInfo> adList;

    /**
     * Example: on a new instance adList is null, so the first call creates an ArrayList; later
     * calls return that same list, so additions pile up in it.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            getStamp();
            adList = new ArrayList<ReportInfo>();
        }
        return adList;
    }

    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        getStamp();
    }

    public static long getStamp() {
        return 6246767863155444849L;
    }

    public static class ReportInfo implements Serializable {
        private String taskId;
        private String code;
        private String adId;
        private String actionId;
        private String className;

        public String getActionId() {
            return actionId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            isValid();
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
            computeWeight("", true, -1228596104, 0.10879159F);
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            isValid();
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            isValid();
        }

        public static float scaleValue(float value, long stamp, String tag) {
            return 0.36200786F;
        }

        /**
         * Returns true on every call, and the setters ignore the result, so no value is ever
         * rejected.
         */
        public static boolean isValid() {
            return true;
        }

        public static int getTypeCode() {
            return 1120917451;
        }

        public static double computeWeight(String tag, boolean flag, int seed, float factor) {
            return 0.29108043595822675;
        }
    }
}
