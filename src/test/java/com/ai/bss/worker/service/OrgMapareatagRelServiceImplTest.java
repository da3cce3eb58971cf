/*
 * Creates, lists and soft-deletes organisation-to-tag links over HTTP. Ids posted as data are JSON
 * string literals, so the service receives a bare String. Each test uses its own organisation
 * because rows persist between tests.
 */
package com.ai.bss.worker.service;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;

class OrgMapareatagRelServiceImplTest extends WorkerTestSupport {

    /**
     * Concatenates the JSON without escaping, so the ids must be plain.
     */
    private ResultActions link(String org, String tag) throws Exception {
        return call("/orgMapareatagRel/createOrgMapareatagRel",
                "{\"workOrgId\":\"" + org + "\",\"mapAreaTagId\":\"" + tag + "\"}");
    }

    @Test
    void linksATagAsActive() throws Exception {
        link("org-new", "tag-new").andExpect(jsonPath("$.success").value(true))
                .andExpect(jsonPath("$.data.dataStatus").value("1"))
                .andExpect(jsonPath("$.data.workOrgMapareatagRelId").isNotEmpty());
    }

    /**
     * The link of org-b must not show up for org-a in either query.
     */
    @Test
    void listsTheLinksAndTagsOfThatOrganisationOnly() throws Exception {
        link("org-a", "tag-a");
        link("org-b", "tag-b");
        call("/orgMapareatagRel/queryOrgMapareatagRelByOrgId", "\"org-a\"")
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].mapAreaTagId").value("tag-a"));
        call("/orgMapareatagRel/queryOrgMapAreaTag", "\"org-a\"")
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].mapAreaTagId").value("tag-a"))
                .andExpect(jsonPath("$.data[0].workOrgId").value("org-a"));
    }

    /**
     * Once dataStatus is "0", both queries return empty lists; an unknown id gives code 404.
     */
    @Test
    void softDeletedLinkDropsOutOfBothQueries() throws Exception {
        String id = read(link("org-del", "tag-del"), "$.data.workOrgMapareatagRelId");
        call("/orgMapareatagRel/deleteOrgMapareatagRelById", "\"" + id + "\"")
                .andExpect(jsonPath("$.data.dataStatus").value("0"));
        call("/orgMapareatagRel/queryOrgMapareatagRelByOrgId", "\"org-del\"")
                .andExpect(jsonPath("$.data.length()").value(0));
        call("/orgMapareatagRel/queryOrgMapAreaTag", "\"org-del\"")
                .andExpect(jsonPath("$.data.length()").value(0));

        call("/orgMapareatagRel/deleteOrgMapareatagRelById", "\"no-such-id\"")
                .andExpect(jsonPath("$.code").value("404"));
    }
}
