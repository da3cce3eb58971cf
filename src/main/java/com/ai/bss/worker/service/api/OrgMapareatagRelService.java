/*
 * HTTP operations on organisation-to-tag links, where the id-taking operations receive a bare JSON
 * string as the envelope's data. A link is removed by setting its dataStatus to "0", after which
 * neither query lists it.
 */
package com.ai.bss.worker.service.api;

import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.worker.model.OrgMapareatagRel;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@ResponseBody
@RequestMapping("/orgMapareatagRel")
public interface OrgMapareatagRelService {

    @PostMapping("/createOrgMapareatagRel")
    CommonResponse<OrgMapareatagRel> createOrgMapareatagRel(@RequestBody CommonRequest<OrgMapareatagRel> param);

    /**
     * Returns the active link entities of one organisation.
     */
    @PostMapping("/queryOrgMapareatagRelByOrgId")
    CommonResponse<List<OrgMapareatagRel>> queryOrgMapareatagRelByOrgId(@RequestBody CommonRequest<String> orgId);

    /**
     * Gives code 404 for an unknown id.
     */
    @PostMapping("/deleteOrgMapareatagRelById")
    CommonResponse<OrgMapareatagRel> deleteOrgMapareatagRelById(@RequestBody CommonRequest<String> id);

    /**
     * Returns the same active links as plain maps holding only the mapAreaTagId and workOrgId
     * keys.
     */
    @PostMapping("/queryOrgMapAreaTag")
    CommonResponse<List<Map<String, String>>> queryOrgMapAreaTag(@RequestBody CommonRequest<String> orgId);
}
