/*
 * Base for client tests that run against a Spring Boot stub server started on a random port.
 * Before each test it points the five services at that port through system properties.
 */
package com.galdebex.route;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.web.client.RestTemplate;

import stubs.StubServer;

/**
 * Starts the stand-in on a free port and points the services at it.
 */
@SpringBootTest(classes = StubServer.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class StubServerTest {
    @LocalServerPort
    int port;

    /**
     * A plain RestTemplate with no interceptor, so requests through it carry no Authorization
     * header.
     */
    protected final RestTemplate restTemplate = new RestTemplate();

    @BeforeEach
    void pointAtStubServer() {
        for (String name : new String[]{"ms-auth", "ms-category", "ms-speaker", "ms-video", "ms-smtp"}) {
            System.setProperty(name + ".url", "http://localhost:" + port);
        }
    }
}
