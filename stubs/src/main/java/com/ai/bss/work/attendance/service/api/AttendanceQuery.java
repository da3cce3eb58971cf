package com.ai.bss.work.attendance.service.api;

import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.work.attendance.model.AttendanceTask;
import com.ai.bss.work.attendance.service.api.inparam.AttendanceRuleParams;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the attendance service's query API, which can't be had here.
 */
public interface AttendanceQuery {

    CommonResponse<List<AttendanceTask>> queryAttendanceStatusList(CommonRequest<Map<String, Object>> param);

    CommonResponse<AttendanceRuleParams> loadAttendanceRuleByWorkOrgId(CommonRequest<String> workOrgId);
}
