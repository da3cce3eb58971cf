package com.ai.bss.person.service.api;

import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.components.common.model.PageBean;

import java.util.Map;

/**
 * Stand-in for the person service's query API, which can't be had here.
 */
public interface IndividualQuery {

    CommonResponse<PageBean<Map<String, Object>>> queryindividualList(CommonRequest<Map<String, Object>> param);
}
