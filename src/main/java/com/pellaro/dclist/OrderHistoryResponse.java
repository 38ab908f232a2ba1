/*
 * Holds an order's status history as a list of entries. Each entry records one status with its
 * remark, who changed it, their role and when.
 */
package com.pellaro.dclist;

import java.util.ArrayList;

public class OrderHistoryResponse {
    private ArrayList<Data> data;

    /**
     * Returns null when the field was never filled, rather than an empty list.
     */
    public ArrayList<Data> getData() {
        return data;
    }

    public static class Data {
        private String modifiedDate;
        private String status;
        private String remark;
        private String modifiedBy;
        private String userRole;

        public String getModifiedDate() {
            return modifiedDate;
        }

        public String getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public String getModifiedBy() {
            return modifiedBy;
        }

        public String getUserRole() {
            return userRole;
        }
    }
}
