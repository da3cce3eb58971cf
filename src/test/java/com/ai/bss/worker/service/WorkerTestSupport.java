/*
 * Gives the endpoint tests two helpers. One posts a request and insists on HTTP 200, so business
 * failures must be read from success and code in the body. The other pulls a string out of a
 * response by JSON path.
 */
package com.ai.bss.worker.service;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Posts {"data": ...} to the whole application, as an HTTP caller does.
 */
@SpringBootTest
@AutoConfigureMockMvc
abstract class WorkerTestSupport {

    @Autowired
    private MockMvc mockMvc;

    /**
     * data is pasted in unchanged, so it must already be valid JSON: an object, an array or a
     * quoted string.
     */
    ResultActions call(String path, String data) throws Exception {
        return mockMvc.perform(post(path).contentType(MediaType.APPLICATION_JSON).content("{\"data\":" + data + "}"))
                .andExpect(status().isOk());
    }

    /**
     * The value at the path is returned as a String, so it must be a JSON string; a number or an
     * object there fails with ClassCastException.
     */
    String read(ResultActions result, String path) throws Exception {
        return JsonPath.read(result.andReturn().getResponse().getContentAsString(), path);
    }
}
