/*
 * HTTP contract for three attendance reports. Each is a POST whose body is a condition map inside
 * the request envelope. The daily and monthly reports come back as a page and the detail report as
 * a plain list of rows. Parsing the date strings in the conditions can raise ParseException.
 */
package com.ai.bss.worker.service.api;

import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.components.common.model.PageBean;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@ResponseBody
@RequestMapping("/attendanceStatus")
public interface AttendanceStatusQuery {

    /**
     * Takes orgId and a workDay in yyyy-MM-dd form.
     */
    @PostMapping("/queryDailyAttendanceReport")
    CommonResponse<PageBean<Map<String, Object>>> queryDailyAttendanceReport(@RequestBody CommonRequest<Map<String, Object>> conditionMapRequest) throws ParseException;

    /**
     * Takes orgId, month (yyyy-MM) and an optional statusType, and answers with a failed response
     * when orgId or the organisation's rule is missing.
     */
    @PostMapping("/queryMonthlyAttendanceReport")
    CommonResponse<PageBean<Map<String, Object>>> queryMonthlyAttendanceReport(@RequestBody CommonRequest<Map<String, Object>> conditionMapRequest) throws ParseException;

    /**
     * Takes orgId, beginDay and endDay, and gives a row for each employee on each day of that
     * inclusive range.
     */
    @PostMapping("/queryAttendanceDetailReport")
    CommonResponse<List<Map<String, Object>>> queryAttendanceDetailReport(@RequestBody CommonRequest<Map<String, Object>> conditionMapRequest) throws ParseException;
}
