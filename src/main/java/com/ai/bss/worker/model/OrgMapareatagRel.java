/*
 * JPA entity linking a map area tag to an organisation, stored under a string key with a status
 * flag. Deleting by id keeps the row with dataStatus "0", and both lookups of an organisation's
 * tags return only rows with "1".
 */
package com.ai.bss.worker.model;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Link of a map area tag to an organisation. dataStatus "1" is active, "0" deleted.
 */
@Entity
public class OrgMapareatagRel {

    /**
     * No generation strategy is declared, so the id must be filled in before saving.
     */
    @Id
    private String workOrgMapareatagRelId;

    private String workOrgId;

    private String mapAreaTagId;

    /**
     * Starts active, so a link created without a status is listed by the queries at once.
     */
    private String dataStatus = "1";

    public String getWorkOrgMapareatagRelId() {
        return workOrgMapareatagRelId;
    }

    public void setWorkOrgMapareatagRelId(String workOrgMapareatagRelId) {
        this.workOrgMapareatagRelId = workOrgMapareatagRelId;
    }

    public String getWorkOrgId() {
        return workOrgId;
    }

    public void setWorkOrgId(String workOrgId) {
        this.workOrgId = workOrgId;
    }

    public String getMapAreaTagId() {
        return mapAreaTagId;
    }

    public void setMapAreaTagId(String mapAreaTagId) {
        this.mapAreaTagId = mapAreaTagId;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }
}
