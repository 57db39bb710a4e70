package com.galdebex.route.common.services;

import static org.hamcrest.Matchers.endsWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.client.ExpectedCount.once;
import static org.springframework.test.web.client.ExpectedCount.times;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withServerError;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import com.galdebex.route.category.services.CategoryService;
import com.galdebex.route.exceptions.MicroServiceException;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

class BaseMicroserviceTest {
    private final RestTemplate restTemplate = new RestTemplate();
    private final MockRestServiceServer server = MockRestServiceServer.createServer(restTemplate);
    private final CategoryService service = new CategoryService(restTemplate);

    @Test
    void retryAnswersAfterOneFailure() throws Exception {
        server.expect(once(), requestTo(endsWith("/v1/category/get?id=1"))).andRespond(withServerError());
        server.expect(once(), requestTo(endsWith("/v1/category/get?id=1")))
                .andRespond(withSuccess("{\"id\":1,\"name\":\"talks\"}", MediaType.APPLICATION_JSON));
        assertEquals("talks", service.get(1L).getName());
        server.verify();
    }

    @Test
    void retryGivesUpAfterThreeAttempts() {
        server.expect(times(3), requestTo(endsWith("/v1/category/get?id=1"))).andRespond(withServerError());
        MicroServiceException e = assertThrows(MicroServiceException.class, () -> service.get(1L));
        assertInstanceOf(HttpServerErrorException.class, e.getCause());
        server.verify();
    }
}
