/*
 * Client for the category service: each method builds an endpoint URL with the inherited buildUrl,
 * runs the HTTP call inside the inherited retry helper and returns the response body. Lookups and
 * listings use GET with query parameters, while create, update and delete send their argument as a
 * POST body. All calls share the RestTemplate handed to the base class and the one static list
 * type token.
 */
package com.galdebex.route.category.services;

import com.galdebex.route.category.interfaces.ICategoryService;
import com.galdebex.route.category.models.CategoryCreateModel;
import com.galdebex.route.category.models.CategoryModel;
import com.galdebex.route.common.services.BaseMicroservice;
import com.galdebex.route.exceptions.MicroServiceException;

import java.util.List;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

public class CategoryService extends BaseMicroservice implements ICategoryService {
    /**
     * Type token that keeps the List<CategoryModel> element type past erasure so exchange can
     * decode a JSON array; it holds no per-call state, so one static instance serves every call.
     */
    private static final ParameterizedTypeReference<List<CategoryModel>> CATEGORY_LIST = new ParameterizedTypeReference<>() {
    };

    public CategoryService(RestTemplate restTemplate) {
        // The service name and the client go to the base class, whose buildUrl and retry every
        // method here relies on.
        super("ms-category", restTemplate);
    }

    @Override
    public CategoryModel get(Long id) throws MicroServiceException {
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/category/get")).queryParam("id", id);
        return retry(() -> {
            // The builder sits outside the lambda, so every attempt uses the same URL.
            // A response with no body gives null here.
            return restTemplate.getForEntity(builder.toUriString(), CategoryModel.class, id).getBody();
        });
    }

    @Override
    public List<CategoryModel> getByVideo(Long videoId) throws MicroServiceException {
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/category/get/video")).queryParam("videoId", videoId);
        return retry(() -> {
            // The element type is given, so the body is read as CategoryModel elements.
            return restTemplate.exchange(builder.toUriString(), HttpMethod.GET, null, CATEGORY_LIST, videoId).getBody();
        });
    }

    @Override
    public List<CategoryModel> getByArticle(Long articleId) throws MicroServiceException {
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/category/get/article")).queryParam("articleId", articleId);
        return retry(() -> {
            return restTemplate.exchange(builder.toUriString(), HttpMethod.GET, null, CATEGORY_LIST, articleId).getBody();
        });
    }

    @Override
    public List<CategoryModel> getByEvent(Long eventId) throws MicroServiceException {
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/category/get/event")).queryParam("eventId", eventId);
        return retry(() -> {
            return restTemplate.exchange(builder.toUriString(), HttpMethod.GET, null, CATEGORY_LIST, eventId).getBody();
        });
    }

    @Override
    public List<CategoryModel> list() throws MicroServiceException {
        return retry(() -> {
            // With no parameters, the URL from buildUrl is passed as it is, with no builder.
            return restTemplate.exchange(buildUrl("/v1/category/list"), HttpMethod.GET, null, CATEGORY_LIST).getBody();
        });
    }

    @Override
    public List<CategoryModel> search(String search) throws MicroServiceException {
        // The value goes in as a {search} template variable so that encode() followed by
        // build(search) percent-encodes it in full; for example a&b becomes a%26b and stays one
        // parameter instead of splitting the query.
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/category/search")).queryParam("search", "{search}");
        return retry(() -> {
            return restTemplate.exchange(builder.encode().build(search), HttpMethod.GET, null, CATEGORY_LIST).getBody();
        });
    }

    @Override
    public CategoryModel create(CategoryCreateModel request) throws MicroServiceException {
        return retry(() -> {
            // The request object is the POST body, converted by the template's message converters,
            // and the reply is read back as the created CategoryModel.
            return restTemplate.postForEntity(buildUrl("/v1/category/create"), request, CategoryModel.class).getBody();
        });
    }

    @Override
    public CategoryModel update(CategoryModel request) throws MicroServiceException {
        return retry(() -> restTemplate.postForEntity(buildUrl("/v1/category/update"), request, CategoryModel.class).getBody());
    }

    @Override
    public Boolean delete(Long id) throws MicroServiceException {
        // Unlike get, the id travels as the POST body rather than as a query parameter, and the
        // reply is read as a Boolean.
        return retry(() -> restTemplate.postForEntity(buildUrl("/v1/category/delete"), id, Boolean.class).getBody());
    }
}
