package com.galdebex.route.common.services;

import com.galdebex.route.exceptions.MicroServiceException;

import java.util.function.Supplier;

import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * Base of the microservice clients: the base URL of the named service is the system property
 * "&lt;name&gt;.url", else "http://&lt;name&gt;", and retry runs a call up to three times.
 */
public abstract class BaseMicroservice {
    private static final int ATTEMPTS = 3;

    private final String name;
    protected final RestTemplate restTemplate;

    protected BaseMicroservice(String name, RestTemplate restTemplate) {
        this.name = name;
        this.restTemplate = restTemplate;
    }

    protected String buildUrl(String path) {
        return System.getProperty(name + ".url", "http://" + name) + path;
    }

    protected <T> T retry(Supplier<T> call) throws MicroServiceException {
        RestClientException last = null;
        for (int attempt = 0; attempt < ATTEMPTS; attempt++) {
            try {
                return call.get();
            } catch (RestClientException e) {
                last = e;
            }
        }
        throw new MicroServiceException(name + " failed after " + ATTEMPTS + " attempts", last);
    }
}
