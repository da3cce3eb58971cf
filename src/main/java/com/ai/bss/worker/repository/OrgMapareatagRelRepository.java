/*
 * Two lookups of an organisation's tag links: a derived one that returns entities in a chosen
 * status, and a native one that returns plain maps.
 */
package com.ai.bss.worker.repository;

import com.ai.bss.worker.model.OrgMapareatagRel;

import java.util.List;
import java.util.Map;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface OrgMapareatagRelRepository extends JpaRepository<OrgMapareatagRel, String> {

    List<OrgMapareatagRel> findByWorkOrgIdAndDataStatus(String workOrgId, String dataStatus);

    /**
     * Returns only active rows, and the quoted aliases keep the camel-case keys mapAreaTagId and
     * workOrgId in each map.
     */
    @Query(value = "select map_area_tag_id as \"mapAreaTagId\", work_org_id as \"workOrgId\" from org_mapareatag_rel"
            + " where work_org_id = ?1 and data_status = '1'", nativeQuery = true)
    List<Map<String, String>> queryOrgMapAreaTagByOrgId(String workOrgId);
}
