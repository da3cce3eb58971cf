package com.ai.bss.work.attendance.service;

import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.work.attendance.model.AttendanceTask;
import com.ai.bss.work.attendance.service.api.AttendanceQuery;
import com.ai.bss.work.attendance.service.api.inparam.AttendanceRuleParams;
import com.ai.bss.work.task.model.common.WorkTaskSpecPlan;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the attendance service, which can't be had here: reads the attendance_task and
 * attendance_rule tables of the embedded database.
 */
@Service
public class AttendanceQueryImpl implements AttendanceQuery {

    @Autowired
    private NamedParameterJdbcTemplate jdbcTemplate;

    /**
     * The tasks of the ids in "employeeRoleIdList" from "beginDay" to "endDay" (yyyy-MM-dd), inclusive.
     */
    @Override
    public CommonResponse<List<AttendanceTask>> queryAttendanceStatusList(CommonRequest<Map<String, Object>> param) {
        List<AttendanceTask> tasks = jdbcTemplate.query(
                "select * from attendance_task where work_employee_role_id in (:employeeRoleIdList)"
                        + " and work_day between cast(:beginDay as date) and cast(:endDay as date)",
                param.getData(), new BeanPropertyRowMapper<>(AttendanceTask.class));
        return CommonResponse.ok(tasks);
    }

    /**
     * The organisation's plan, or ok(null) where it has none.
     */
    @Override
    public CommonResponse<AttendanceRuleParams> loadAttendanceRuleByWorkOrgId(CommonRequest<String> workOrgId) {
        List<WorkTaskSpecPlan> plans = jdbcTemplate.query(
                "select plan_cycle_type, begin_time, end_time from attendance_rule where work_org_id = :workOrgId",
                Collections.singletonMap("workOrgId", workOrgId.getData()), new BeanPropertyRowMapper<>(WorkTaskSpecPlan.class));
        return CommonResponse.ok(plans.isEmpty() ? null : new AttendanceRuleParams(plans.get(0)));
    }
}
