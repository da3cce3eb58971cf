package com.ai.bss.person.service;

import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.components.common.model.PageBean;
import com.ai.bss.person.service.api.IndividualQuery;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the person service, which can't be had here: reads the individual table of the
 * embedded database.
 */
@Service
public class IndividualQueryImpl implements IndividualQuery {

    @Autowired
    private NamedParameterJdbcTemplate jdbcTemplate;

    /**
     * The individuals of "orgId" and "attendanceStatusType", each where given, in id order; one
     * page of them where "pageNumber" (from 1) and "pageSize" are given.
     */
    @Override
    public CommonResponse<PageBean<Map<String, Object>>> queryindividualList(CommonRequest<Map<String, Object>> param) {
        Map<String, Object> condition = param.getData();
        String from = " from individual where 1 = 1";
        if (condition.get("orgId") != null) {
            from += " and org_id = :orgId";
        }
        if (condition.get("attendanceStatusType") != null) {
            from += " and attendance_status_type = :attendanceStatusType";
        }
        Long total = jdbcTemplate.queryForObject("select count(*)" + from, condition, Long.class);

        String sql = "select id as \"id\", name as \"name\", org_id as \"orgId\","
                + " attendance_status_type as \"attendanceStatusType\"" + from + " order by id";
        if (condition.get("pageNumber") != null && condition.get("pageSize") != null) {
            sql += " offset (cast(:pageNumber as int) - 1) * cast(:pageSize as int) rows"
                    + " fetch next cast(:pageSize as int) rows only";
        }
        List<Map<String, Object>> rows = jdbcTemplate.queryForList(sql, condition);
        return CommonResponse.ok(new PageBean<>(rows, total));
    }
}
