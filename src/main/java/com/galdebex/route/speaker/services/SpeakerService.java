package com.galdebex.route.speaker.services;

import com.galdebex.route.common.services.BaseMicroservice;
import com.galdebex.route.exceptions.MicroServiceException;
import com.galdebex.route.speaker.interfaces.ISpeakerService;
import com.galdebex.route.speaker.models.SpeakerCreateRequest;
import com.galdebex.route.speaker.models.SpeakerModel;

import java.util.List;

import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Client for ms-speaker. As in the other services, each call runs inside retry and returns the raw
 * response body, which may be null.
 */
public class SpeakerService extends BaseMicroservice implements ISpeakerService {
    public SpeakerService(final RestTemplate restTemplate) {
        super("ms-speaker", restTemplate);
    }

    @Override
    public SpeakerModel get(final Long id) throws MicroServiceException {
        return retry(() -> restTemplate.getForEntity(buildUrl("/v1/speaker/get"), SpeakerModel.class, id).getBody());
    }

    @Override
    public List<SpeakerModel> getByIds(final List<Long> ids) throws MicroServiceException {
        return retry(() -> restTemplate.getForEntity(buildUrl("/v1/speaker/get/ids"), List.class, ids).getBody());
    }

    @Override
    public List<SpeakerModel> getByVideo(final Long videoId) throws MicroServiceException {
        // videoId reaches the server through the query string. The trailing argument only fills
        // {name} placeholders in a URL template. The builder is created once, outside retry, so
        // every attempt sends the same URI.
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/category/get/video")).queryParam("videoId", videoId);
        return retry(() -> restTemplate.getForEntity(builder.toUriString(), List.class, videoId).getBody());
    }

    @Override
    public List<SpeakerModel> getByArticle(final Long articleId) throws MicroServiceException {
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/category/get/article")).queryParam("articleId", articleId);
        return retry(() -> restTemplate.getForEntity(builder.toUriString(), List.class, articleId).getBody());
    }

    @Override
    public List<SpeakerModel> getByEvent(final Long eventId) throws MicroServiceException {
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/category/get/event")).queryParam("eventId", eventId);
        return retry(() -> restTemplate.getForEntity(builder.toUriString(), List.class, eventId).getBody());
    }

    @Override
    public List<SpeakerModel> list(final Integer page, final Integer size, final List<String> countryFilter) throws MicroServiceException {
        // Positional URI variables bind to template placeholders in this order: page, size,
        // countryFilter.
        return retry(() -> restTemplate.getForEntity(buildUrl("/v1/speaker/list"), List.class, page, size, countryFilter).getBody());
    }

    @Override
    public List<SpeakerModel> search(final String search, final Integer page, final Integer size) throws MicroServiceException {
        // Positional binding order here is search, page, size.
        return retry(() -> restTemplate.getForEntity(buildUrl("/v1/speaker/search"), List.class, search, page, size).getBody());
    }

    @Override
    public SpeakerModel create(final SpeakerCreateRequest request) throws MicroServiceException {
        return retry(() -> restTemplate.postForEntity(buildUrl("/v1/speaker/create"), request, SpeakerModel.class).getBody());
    }

    @Override
    public SpeakerModel update(final SpeakerModel request) throws MicroServiceException {
        return null;
    }

    @Override
    public Boolean delete(final Long id) throws MicroServiceException {
        return false;
    }
}
