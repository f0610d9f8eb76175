/*
 * Holds the order's progress steps. ServiceDetailActivity draws one row per step, marked by
 * whether it is done, and draws nothing when the list is null.
 */
package com.nio.so.maintenance.data.detail;

import java.util.List;

/** The steps of a sub-order, oldest first. */
public class SubOrderDetailData {
    private List<Step> steps;

    public List<Step> getSteps() {
        return steps;
    }

    public static class Step {
        private String name;
        private String time;
        private boolean done;

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public boolean isDone() {
            return done;
        }
    }
}
