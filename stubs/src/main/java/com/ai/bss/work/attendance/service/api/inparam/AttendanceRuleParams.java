package com.ai.bss.work.attendance.service.api.inparam;

import com.ai.bss.work.task.model.common.WorkTaskSpecPlan;

/**
 * Stand-in for the attendance service's rule, which can't be had here: an organisation's plan.
 */
public class AttendanceRuleParams {

    private final WorkTaskSpecPlan workTaskSpecPlan;

    public AttendanceRuleParams(WorkTaskSpecPlan workTaskSpecPlan) {
        this.workTaskSpecPlan = workTaskSpecPlan;
    }

    public WorkTaskSpecPlan getWorkTaskSpecPlan() {
        return workTaskSpecPlan;
    }
}
