/*
 * Checks BaseMicroservice.retry through CategoryService, with MockRestServiceServer bound to the
 * same RestTemplate so no real HTTP is sent. A 500 followed by a success must give the result on
 * the second attempt. After reset, three 500s must end in MicroServiceException.
 */
package com.galdebex.route.common.services;

import static org.hamcrest.Matchers.endsWith;
import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.client.ExpectedCount.times;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.*;

import com.galdebex.route.category.services.CategoryService;
import com.galdebex.route.exceptions.MicroServiceException;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

class BaseMicroserviceTest {
    private final RestTemplate restTemplate = new RestTemplate();
    private final MockRestServiceServer server = MockRestServiceServer.createServer(restTemplate);
    private final CategoryService service = new CategoryService(restTemplate);

    @Test
    void retryAnswersAfterOneFailureAndGivesUpAfterThree() throws Exception {
        // endsWith ignores the base URL, which changes depending on whether a url system property
        // is set; the 500 raises a RestClientException that retry catches.
        server.expect(requestTo(endsWith("/get?id=1"))).andRespond(withServerError());
        server.expect(requestTo(endsWith("/get?id=1"))).andRespond(withSuccess("{\"name\":\"talks\"}", MediaType.APPLICATION_JSON));
        assertEquals("talks", service.get(1L).getName());
        server.verify();
        server.reset();
        // times(3) equals ATTEMPTS in BaseMicroservice, and verify checks that all three requests
        // were made.
        server.expect(times(3), requestTo(endsWith("/get?id=1"))).andRespond(withServerError());
        assertThrows(MicroServiceException.class, () -> service.get(1L));
        server.verify();
    }
}
