package com.ai.bss.work.task.model.common;

import java.util.Date;

/**
 * Stand-in for the attendance service's plan, which can't be had here: the cycle type and the
 * dates that bound an attendance cycle, read from the attendance_rule table.
 */
public class WorkTaskSpecPlan {

    private String planCycleType;

    private Date beginTime;

    private Date endTime;

    public String getPlanCycleType() {
        return planCycleType;
    }

    public void setPlanCycleType(String planCycleType) {
        this.planCycleType = planCycleType;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
