package com.teldenor.settle;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * Runs the whole application on a random port against MariaDB and Redis, with the rows of
 * fixture.sql loaded before each test.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Sql("/fixture.sql")
public abstract class ApiTestBase {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Autowired
    protected TestRestTemplate rest;

    /** POSTs a JSON body and returns the whole reply. */
    protected JsonNode post(String path, String json) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return MAPPER.readTree(rest.postForObject(path, new HttpEntity<>(json, headers), String.class));
    }

    /** POSTs request parameters given as a query string and returns the whole reply. */
    protected JsonNode postParams(String pathAndQuery) throws Exception {
        return MAPPER.readTree(rest.postForObject(pathAndQuery, null, String.class));
    }
}
