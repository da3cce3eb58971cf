/*
 * Builds three attendance reports (a single day, a rule-defined monthly cycle, and a per-day
 * detail list) by a shared pipeline. Each first asks individualQuery for individual records,
 * collects their "id" values and asks attendanceQuery for attendance tasks of those ids over a
 * date range. The tasks go into a HashMap so each individual's task can be found without
 * rescanning the list. The daily map is keyed by role id alone; the monthly and detail maps use
 * generateAttendanceTaskKey (id plus date). The daily and monthly reports write results into the
 * individual maps of the response they got from individualQuery, while the detail report builds
 * new rows.
 */
package com.ai.bss.worker.service;

import com.ai.abc.api.exception.ComponentBusinessException;
import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.components.common.model.PageBean;
import com.ai.bss.components.common.util.DateTimeUtils;
import com.ai.bss.person.service.api.IndividualQuery;
import com.ai.bss.work.attendance.model.AttendanceResponseCode;
import com.ai.bss.work.attendance.model.AttendanceTask;
import com.ai.bss.work.attendance.model.AttendanceTaskSpec;
import com.ai.bss.work.attendance.service.api.AttendanceQuery;
import com.ai.bss.work.attendance.service.api.inparam.AttendanceRuleParams;
import com.ai.bss.work.task.model.common.WorkTaskSpecPlan;
import com.ai.bss.worker.service.api.AttendanceStatusQuery;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AttendanceStatusQueryImpl implements AttendanceStatusQuery {

    private static final Logger log = LoggerFactory.getLogger(AttendanceStatusQueryImpl.class);

    /**
     * Absence weight limit in minutes, used by all three reports: late plus early-exit minutes
     * strictly above 240 count as a full absent day, and exactly 240 or less count as half.
     */
    public static final Long ALL_DAY_ABSENT_THRESHOLD = 240L;

    @Autowired
    IndividualQuery individualQuery;

    @Autowired
    AttendanceQuery attendanceQuery;


    /**
     * Enriches the page returned by individualQuery in place and returns that same response, so
     * paging and profile fields pass through unchanged and attendance fields are added beside
     * them.
     */
    @Override
    public CommonResponse<PageBean<Map<String, Object>>> queryDailyAttendanceReport(CommonRequest<Map<String, Object>> conditionMapRequest) throws ParseException {

        // 根据输入参数 查找适合的个人档案
        CommonResponse<PageBean<Map<String, Object>>> individualListResponse = individualQuery.queryindividualList(conditionMapRequest);

        // response空 条目数为0 直接返回
        if (CollectionUtils.isEmpty(individualListResponse.getData().getData())) {
            // With no individuals there are no ids to query, so the empty page is returned as is.
            return individualListResponse;
        }

        // 将个人档案 id 序列生成列表
        List<String> idList = new ArrayList<>();
        for (Map<String, Object> employeeMap : individualListResponse.getData().getData()) {
            // String.valueOf turns a missing id into the text "null" rather than failing, and the
            // same conversion is used at the lookup below so both sides match.
            idList.add(String.valueOf(employeeMap.get("id")));
        }

        // 构造员工工单考勤信息查询参数
        HashMap<String, Object> employeeAttendanceQueryMap = new HashMap<>();
        employeeAttendanceQueryMap.put("employeeRoleIdList", idList);
        // The same workDay value is both bounds, making a one-day range, and it is passed on as
        // the request gave it, without parsing.
        employeeAttendanceQueryMap.put("beginDay", conditionMapRequest.getData().get("workDay"));
        employeeAttendanceQueryMap.put("endDay", conditionMapRequest.getData().get("workDay"));

        // 调用考勤查询接口，批量查找员工工单考勤信息
        CommonResponse<List<AttendanceTask>> attendanceStatusListResponse = attendanceQuery.queryAttendanceStatusList(new CommonRequest<>(employeeAttendanceQueryMap));

        if (CollectionUtils.isEmpty(attendanceStatusListResponse.getData())) {
            // No tasks in the range: individuals come back with profile fields only.
            return individualListResponse;
        }


        // Keyed by role id alone because the range is one day; if several tasks come back for one
        // id, the last one put replaces the others.
        HashMap<String, AttendanceTask> attendanceTaskHashMap = new HashMap<>();
        // 为了避免遍历列表 采取生成MAP的形式找出员工标记的考勤工单信息
        attendanceStatusListResponse
                .getData()
                .forEach(item -> {
                    // 保存到HashMap中
                    attendanceTaskHashMap.put(
                            item.getWorkEmployeeRoleId(),
                            item
                    );
                });


        // 填写每日考勤信息
        for (Map<String, Object> individualInfo : individualListResponse.getData().getData()) {
            // 跳过个人考勤为空的情况
            AttendanceTask attendanceTask =  attendanceTaskHashMap.get(String.valueOf(individualInfo.get("id")));
            // Individuals without a task for the day keep only their profile fields.
            if (attendanceTask == null){
                continue;
            }

            // The task's workDay is written back as a date-part string, not as a Date object.
            individualInfo.put("workDay", DateTimeUtils.getDatePartString(attendanceTask.getWorkDay()));
            individualInfo.put("goToWorkStatus", attendanceTask.getGoToWorkStatus());
            individualInfo.put("goOffWorkStatus", attendanceTask.getGoOffWorkStatus());
            individualInfo.put("goToWorkTime", attendanceTask.getGoToWorkTime());
            individualInfo.put("goOffWorkTime", attendanceTask.getGoOffWorkTime());
            individualInfo.put("lateMinutes", attendanceTask.getLateMinutes());
            individualInfo.put("earlyExitMinutes", attendanceTask.getEarlyExitMinutes());

           // absentDays is "0" unless a status is ABS, as in the monthly report. An absent day is
           // "1" when late plus early-exit minutes exceed 240, otherwise "0.5". For example,
           // 200 + 50 = 250 gives "1", while 120 + 120 = 240 gives "0.5".
           if (!"ABS".equals(attendanceTask.getGoToWorkStatus()) && !"ABS".equals(attendanceTask.getGoOffWorkStatus())) {
               individualInfo.put("absentDays", "0");
           }
           else if(attendanceTask.getLateMinutes() + attendanceTask.getEarlyExitMinutes() > ALL_DAY_ABSENT_THRESHOLD) {
                individualInfo.put("absentDays", "1");
           }
           else {
               individualInfo.put("absentDays", "0.5");
           }
        }

        // The response returned is the one from individualQuery, now carrying the attendance
        // fields written above.
        return individualListResponse;
    }

    /**
     * Requires orgId, loads that organisation's attendance rule, copies statusType to
     * attendanceStatusType for the individual query, derives the cycle from the rule and month,
     * then totals each employee's attendance over that cycle.
     */
    @Override
    public CommonResponse<PageBean<Map<String, Object>>> queryMonthlyAttendanceReport(CommonRequest<Map<String, Object>> conditionMapRequest)
        throws ParseException
    {
        String orgId = (String) conditionMapRequest.getData().get("orgId");
        if (orgId == null) {
            // A missing orgId is rejected before any rule or individual lookup is made.
            throw new ComponentBusinessException(
                    CommonResponse.fail(
                            AttendanceResponseCode.ParameterInValid.getCode(),
                            AttendanceResponseCode.ParameterInValid.getMessage()
                    )
            );
        }

        // 根据orgId加载规则
        CommonResponse<AttendanceRuleParams> attendanceRuleParamsResponse = attendanceQuery.loadAttendanceRuleByWorkOrgId(new CommonRequest<>(orgId));
        // 规则加载失败 抛错
        if (!attendanceRuleParamsResponse.isSuccess() || attendanceRuleParamsResponse.getData() == null) {
            // Either a failed call or a successful one with no rule data stops the report, because
            // the cycle dates below need the rule's plan.
            throw new ComponentBusinessException(
                    CommonResponse.fail(
                            AttendanceResponseCode.AttendanceRuleMissing.getCode(),
                            AttendanceResponseCode.AttendanceRuleMissing.getMessage()
                    )
            );
        }

        // 根据输入参数查找personList
        // 创建条件列表
        conditionMapRequest.getData().put(
                "attendanceStatusType",
                conditionMapRequest.getData().get("statusType")
                );

        // The request map passed here already holds the attendanceStatusType entry added just
        // above, and that put also changes the caller's map.
        CommonResponse<PageBean<Map<String, Object>>> individualListResponse = individualQuery.queryindividualList(conditionMapRequest);

        // response空 条目数为0 直接返回
        if (CollectionUtils.isEmpty(individualListResponse.getData().getData())) {
            return individualListResponse;
        }

        // month must be a year-month string that becomes a full date when "-01" is appended in
        // calculateBeginDay and calculateEndDay.
        String month  = (String) conditionMapRequest.getData().get("month");

        // 根据规则分割时间 得到周期开始时间
        WorkTaskSpecPlan workTaskSpecPlan = attendanceRuleParamsResponse.getData().getWorkTaskSpecPlan();

        // 周期开始日期
        Date beginDay = calculateBeginDay(month, workTaskSpecPlan);

        // 周期结束时间
        Date endDay = calculateEndDay(month, workTaskSpecPlan);

        // 前端展示时间段自用
        Map<String, Object> firstLineOfData =  individualListResponse.getData().getData().get(0);
        // The cycle bounds go on the first row only, so a client reads the shown range from that
        // row.
        firstLineOfData.put("beginDay", beginDay);
        firstLineOfData.put("endDay", endDay);

        // 将个人档案 id 序列生成列表
        List<String> idList = new ArrayList<>();
        for (Map<String, Object> employeeMap : individualListResponse.getData().getData()) {
            idList.add(String.valueOf(employeeMap.get("id")));
        }

        // 构造员工工单考勤信息查询参数
        HashMap<String, Object> employeeAttendanceQueryMap = new HashMap<>();
        employeeAttendanceQueryMap.put("employeeRoleIdList", idList);
        // The computed Dates are sent as date-part strings, the same form used in the task keys.
        employeeAttendanceQueryMap.put("beginDay", DateTimeUtils.getDatePartString(beginDay));
        employeeAttendanceQueryMap.put("endDay", DateTimeUtils.getDatePartString(endDay));

        // 调用考勤查询接口，批量查找员工工单考勤信息
        CommonResponse<List<AttendanceTask>> attendanceStatusListResponse = attendanceQuery.queryAttendanceStatusList(new CommonRequest<>(employeeAttendanceQueryMap));

        if (CollectionUtils.isEmpty(attendanceStatusListResponse.getData())) {
            // No tasks in the cycle: rows are returned without totals, though the first row still
            // carries beginDay and endDay.
            return individualListResponse;
        }


        // Keys combine employee and day, so a multi-day range holds one task per employee per day.
        HashMap<String, AttendanceTask> attendanceTaskHashMap = new HashMap<>();
        // 为了避免遍历列表 采取生成MAP的形式找出员工标记的考勤工单信息
        attendanceStatusListResponse
                .getData()
                .forEach(item -> {
                    // 保存到HashMap中
                    attendanceTaskHashMap.put(
                            generateAttendanceTaskKey(item.getWorkEmployeeRoleId(), item.getWorkDay()),
                            item
                    );
                });

        // 填写考勤信息
        for (Map<String, Object> employeeMap : individualListResponse.getData().getData()) {
            // Each employee map gets its totals written in place.
            calculateOneEmployeeAttendanceInfo(beginDay, endDay, attendanceTaskHashMap, employeeMap);
        }

        return individualListResponse;
    }

    /**
     * Walks each day from beginDay to endDay inclusive, looks up the employee's task for that day
     * and tallies counts and minutes. Totals are written to employeeMap only on days that have a
     * task, so the last such write holds the full totals, and an employee with no task in the
     * range gets no total fields at all.
     */
    private void calculateOneEmployeeAttendanceInfo(
           Date beginDay,
           Date endDay,
           HashMap<String, AttendanceTask> attendanceTaskHashMap,
           Map<String, Object> employeeMap)
    {
        AttendanceTask attendanceTask;

        String employeeRoleId = String.valueOf(employeeMap.get("id"));

        // 个人累计出勤天数
        Integer clockingDays = 0;

        // 个人累计迟到次数
        Integer lateDays = 0;

        // 个人累计早退次数
        Integer earlyExitDays = 0;

        // 个人累计缺勤天数
        Integer absentDays = 0;

        // 个人累计迟到分钟数
        Long lateMinutes = 0L;

        // 个人累计早退分钟数
        Long earlyExitMinutes = 0L;

        // 个人旷工累计记分
        Double absentPoints = 0.0;

        // Starting from beginDay and comparing with <= makes both cycle ends count.
        Date currentWorkDay = beginDay;
        // 循环遍历个人考勤状态 迟到早退+1 打卡日+1 消耗分钟数
        while (currentWorkDay.compareTo(endDay) <= 0) {
            // The key must be built exactly as when the map was filled, and using the date part
            // means a task's time of day does not stop it matching.
            String key = generateAttendanceTaskKey(employeeRoleId, currentWorkDay);
            attendanceTask = attendanceTaskHashMap.get(key);
            if (attendanceTask == null) {
                // The day is advanced before continue; without it this loop would never end.
                currentWorkDay = DateTimeUtils.addDays(currentWorkDay, 1);
                // 此日没有考勤记录 忽略并进入下次循环
                continue;
            }

            // 打卡日计数加一
            if (AttendanceTaskSpec.isPresent(attendanceTask.getGoToWorkStatus()) ||
                    AttendanceTaskSpec.isPresent(attendanceTask.getGoOffWorkStatus())) {
                // A day counts once as clocked when either the arrival or the departure status is
                // present, not twice for both.
                clockingDays++;
            }

            // 迟到记录+1 累加分钟数
            if (attendanceTask.getGoToWorkStatus().equals("LAT")) {
                // The checks are independent, so one day can add to late, early-exit and absent
                // counts together.
                lateDays++;
                lateMinutes += attendanceTask.getLateMinutes();
            }

            // 早退记录+1 累加分钟数
            if (attendanceTask.getGoOffWorkStatus().equals("EAR")) {
                earlyExitDays++;
                earlyExitMinutes += attendanceTask.getEarlyExitMinutes();

            }

            // 旷工
            if (attendanceTask.getGoToWorkStatus().equals("ABS")
                    ||
                attendanceTask.getGoOffWorkStatus().equals("ABS")
            ){
                // absentDays counts days while absentPoints weighs them: for example, three absent
                // days with 250, 100 and 100 total minutes give absentDays 3 and absentPoints 1.0
                // + 0.5 + 0.5 = 2.0.
                absentDays++;
                if (attendanceTask.getLateMinutes() + attendanceTask.getEarlyExitMinutes() > ALL_DAY_ABSENT_THRESHOLD) {
                    // 全天旷工 记分计+1
                    absentPoints += 1.0;
                }
                else {
                    // 半天旷工 记分计+0.5
                    absentPoints += 0.5;
                }
            }

            // Written inside the loop, after each day with a task, which is why totals appear only
            // when at least one task falls in the range.
            employeeMap.put("clockingDays", clockingDays);
            employeeMap.put("lateDays", lateDays);
            employeeMap.put("earlyExitDays", earlyExitDays);
            employeeMap.put("absentDays", absentDays);
            employeeMap.put("lateMinutes", lateMinutes);
            employeeMap.put("earlyExitMinutes", earlyExitMinutes);
            employeeMap.put("absentPoints", absentPoints);

            // Advancing here covers days that have a task; days without one advance in the branch
            // above.
            currentWorkDay = DateTimeUtils.addDays(currentWorkDay, 1);
        }
    }

    /**
     * Joins the role id and the date-part string with "|", so two tasks for the same employee and
     * day produce one key and the later one replaces the earlier in the map.
     */
    private String generateAttendanceTaskKey(String workEmployeeRoleId, Date workDay) {
        // 用来做分割
        // 暂时 假设一个员工在一个考勤日只有一个考勤状态
        return (workEmployeeRoleId + "|" + DateTimeUtils.getDatePartString(workDay));
    }

    /**
     * Defaults to the first day of the requested month; for a FREE_MON plan it takes the month and
     * day of the plan's beginTime. If beginTime's month is 1, the start is that day in the
     * previous month, otherwise that day in the requested month.
     */
    private Date calculateBeginDay(String month, WorkTaskSpecPlan workTaskSpecPlan) throws ParseException {
        Date beginDate = DateTimeUtils.getDate(month + "-01");

        // 周期开始日期
        if (workTaskSpecPlan.getPlanCycleType().equals("FREE_MON")) {
            String beginTimeString = DateTimeUtils.getDatePartString(workTaskSpecPlan.getBeginTime());
            // Characters 5 to 6 are read as the month and 8 to 9 as the day, which matches a
            // yyyy-MM-dd layout of the date-part string.
            int monthOfBeginTime = Integer.valueOf(beginTimeString.substring(5, 7));
            int dayOfBeginTime = Integer.valueOf(beginTimeString.substring(8, 10));
            // 如是1月份 那就是上月
            if (monthOfBeginTime == 1) {
                // First of the previous month plus day minus one: with beginTime day 26, one month
                // back and then 25 days forward lands on day 26 of the previous month.
                beginDate = DateTimeUtils.addDays(
                        DateTimeUtils.addMonths(beginDate, -1),
                        dayOfBeginTime -1
                        );

            }
            // 否则就是本月
            else {
                // With beginTime month 3 and day 5, the first of the requested month plus 4 days
                // gives day 5 of that month.
                beginDate = DateTimeUtils.addDays(beginDate, dayOfBeginTime -1);
            }
        }

        return  beginDate;
    }

    /**
     * Defaults to the last day of the requested month; for a FREE_MON plan it takes the month and
     * day of the plan's endTime. An endTime month of 2 keeps the end in the requested month, and
     * any other month moves it to that day of the following month.
     */
    private Date calculateEndDay(String month, WorkTaskSpecPlan workTaskSpecPlan) throws ParseException {
        Date beginDate = DateTimeUtils.getDate(month + "-01");
        Date endDate = DateTimeUtils.getLastDayOfMonth(beginDate);

        // 周期结束日期
        if (workTaskSpecPlan.getPlanCycleType().equals("FREE_MON")) {
            String endTimeString = DateTimeUtils.getDatePartString(workTaskSpecPlan.getEndTime());
            int monthOfEndTime = Integer.valueOf(endTimeString.substring(5, 7));
            int dayOfEndTime = Integer.valueOf(endTimeString.substring(8, 10));
            // 月末是2月的直接用当月时间
            if (monthOfEndTime == 2) {
                // With endTime month 2 and day 25, the first of the requested month plus 24 days
                // gives day 25 of that month.
                endDate = DateTimeUtils.addDays(
                        beginDate,
                        dayOfEndTime -1
                );

            }
            // 否则就是下月
            else {
                // With endTime month 3 and day 5, the first of the next month plus 4 days gives
                // day 5 of the month after the requested one.
                endDate = DateTimeUtils.addDays(
                                DateTimeUtils.addMonths(beginDate, 1),
                                dayOfEndTime -1
                            );
            }
        }

        return endDate;
    }

    /**
     * Returns a new flat list with one row per employee per day from beginDay to endDay inclusive,
     * including days without a task. For example, 3 employees over 7 days give 21 rows.
     */
    @Override
    public CommonResponse<List<Map<String, Object>>> queryAttendanceDetailReport(CommonRequest<Map<String, Object>> conditionMapRequest)
            throws ParseException
    {
        CommonResponse<PageBean<Map<String, Object>>> individualListResponse = individualQuery.queryindividualList(conditionMapRequest);

        // response空 条目数为0 直接返回
        if (CollectionUtils.isEmpty(individualListResponse.getData().getData())) {
            // Unlike the daily and monthly reports, an empty lookup here returns a success
            // response whose data is null, not the individual page.
            return CommonResponse.ok(null);
        }

        // 将个人档案 id 序列生成列表
        List<String> idList = new ArrayList<>();
        for (Map<String, Object> employeeMap : individualListResponse.getData().getData()) {
            idList.add(String.valueOf(employeeMap.get("id")));
        }

        // 构造员工工单考勤信息查询参数
        HashMap<String, Object> employeeAttendanceQueryMap = new HashMap<>();
        employeeAttendanceQueryMap.put("employeeRoleIdList", idList);

        // 构造考勤日期信息
        Date beginDay = DateTimeUtils.getDate((String) conditionMapRequest.getData().get("beginDay"));
        // Both bounds are parsed and then reformatted, so any input getDate accepts is sent on as
        // a date-part string; input it cannot parse raises ParseException.
        Date endDay = DateTimeUtils.getDate((String) conditionMapRequest.getData().get("endDay"));
        employeeAttendanceQueryMap.put("beginDay", DateTimeUtils.getDatePartString(beginDay));
        employeeAttendanceQueryMap.put("endDay", DateTimeUtils.getDatePartString(endDay));

        // 调用考勤查询接口，批量查找员工工单考勤信息
        CommonResponse<List<AttendanceTask>> attendanceStatusListResponse = attendanceQuery.queryAttendanceStatusList(new CommonRequest<>(employeeAttendanceQueryMap));

        if (CollectionUtils.isEmpty(attendanceStatusListResponse.getData())) {
            // No tasks at all also gives null data, even though a row per employee and day could
            // still be built.
            return CommonResponse.ok(null);
        }


        // Keyed by employee and day, as in the monthly report.
        HashMap<String, AttendanceTask> attendanceTaskHashMap = new HashMap<>();
        // 为了避免遍历列表 采取生成MAP的形式找出员工标记的考勤工单信息
        attendanceStatusListResponse
                .getData()
                .forEach(item -> {
                    // 保存到HashMap中
                    attendanceTaskHashMap.put(
                            generateAttendanceTaskKey(item.getWorkEmployeeRoleId(), item.getWorkDay()),
                            item
                    );
                });

        // 创建考勤信息对象数组
        List<Map<String, Object>> attendanceDetailList = new ArrayList<>();

        // 填写每个employee的每日考勤信息
        for (Map<String, Object> individualInfo : individualListResponse.getData().getData()) {
            // Each employee restarts the walk from beginDay, so every employee gets the same run
            // of days.
            Date currentWorkDay = beginDay;
            while (currentWorkDay.compareTo(endDay) <= 0) {

                // 创建此次考勤信息对象
                HashMap<String, Object> attendanceInfo = new HashMap<>();

                // 这时候就可以把员工个人信息和考勤信息开始写入了
                attendanceDetailList.add(attendanceInfo);

                // 这两个字段始终填写
                attendanceInfo.put("workEmployeeRoleId", individualInfo.get("id"));
                // Each row always carries the employee id and the day, even when no task exists
                // for it.
                attendanceInfo.put("workDay", DateTimeUtils.getDatePartString(currentWorkDay));

                String key = generateAttendanceTaskKey(String.valueOf(individualInfo.get("id")), currentWorkDay);
                AttendanceTask attendanceTask =  attendanceTaskHashMap.get(key);

                if (attendanceTask == null){
                    // 此日没有考勤记录 只保留员工和日期 进入下次循环
                    currentWorkDay = DateTimeUtils.addDays(currentWorkDay, 1);
                    // The day must be advanced before continue; otherwise the same day would be
                    // retried forever.
                    continue;
                }

                attendanceInfo.put("goToWorkStatus", attendanceTask.getGoToWorkStatus());
                attendanceInfo.put("goOffWorkStatus", attendanceTask.getGoOffWorkStatus());
                attendanceInfo.put("goToWorkTime", attendanceTask.getGoToWorkTime());
                attendanceInfo.put("goOffWorkTime", attendanceTask.getGoOffWorkTime());
                attendanceInfo.put("lateMinutes", attendanceTask.getLateMinutes());
                attendanceInfo.put("earlyExitMinutes", attendanceTask.getEarlyExitMinutes());

                // The same status check and threshold rule as the daily report apply, and the value is a string.
                if (!"ABS".equals(attendanceTask.getGoToWorkStatus()) && !"ABS".equals(attendanceTask.getGoOffWorkStatus())) {
                    attendanceInfo.put("absentDays", "0");
                }
                else if(attendanceTask.getLateMinutes() + attendanceTask.getEarlyExitMinutes() > ALL_DAY_ABSENT_THRESHOLD) {
                    attendanceInfo.put("absentDays", "1");
                }
                else {
                    attendanceInfo.put("absentDays", "0.5");
                }

                // Advancing here covers days that have a task; days without one advance in the
                // branch above.
                currentWorkDay = DateTimeUtils.addDays(currentWorkDay, 1);

            }
        }

        // Rows are ordered employee by employee, and within each employee by day.
        return CommonResponse.ok(attendanceDetailList);
    }
}
