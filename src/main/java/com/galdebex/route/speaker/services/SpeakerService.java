/*
 * Client for the ms-speaker service. It reads speakers by id, by a list of ids or by linked video,
 * article or event, lists and searches them page by page, and creates, updates and deletes them.
 * Each method builds a URL with the inherited buildUrl, sends one RestTemplate request inside
 * retry and returns the response body. List results are decoded through the shared SPEAKER_LIST
 * type token, and the class keeps no other state.
 */
package com.galdebex.route.speaker.services;

import com.galdebex.route.common.services.BaseMicroservice;
import com.galdebex.route.exceptions.MicroServiceException;
import com.galdebex.route.speaker.interfaces.ISpeakerService;
import com.galdebex.route.speaker.models.SpeakerCreateRequest;
import com.galdebex.route.speaker.models.SpeakerModel;

import java.util.List;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

public class SpeakerService extends BaseMicroservice implements ISpeakerService {
    /**
     * The anonymous subclass keeps the element type SpeakerModel past erasure, so a JSON array
     * becomes SpeakerModel objects. It holds no mutable state, so this one static instance serves
     * every list method.
     */
    private static final ParameterizedTypeReference<List<SpeakerModel>> SPEAKER_LIST = new ParameterizedTypeReference<>() {
    };

    public SpeakerService(final RestTemplate restTemplate) {
        super("ms-speaker", restTemplate);
    }

    @Override
    public SpeakerModel get(final Long id) throws MicroServiceException {
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/speaker/get")).queryParam("id", id);
        // getBody() is returned directly, so an empty reply body gives null rather than an
        // exception.
        return retry(() -> restTemplate.getForEntity(builder.toUriString(), SpeakerModel.class, id).getBody());
    }

    @Override
    public List<SpeakerModel> getByIds(final List<Long> ids) throws MicroServiceException {
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/speaker/get/ids")).queryParam("ids", ids);
        return retry(() -> restTemplate.exchange(builder.toUriString(), HttpMethod.GET, null, SPEAKER_LIST, ids).getBody());
    }

    @Override
    public List<SpeakerModel> getByVideo(final Long videoId) throws MicroServiceException {
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/speaker/get/video")).queryParam("videoId", videoId);
        // Same shape as getByIds, with a single numeric key; SPEAKER_LIST makes exchange return a
        // typed list.
        return retry(() -> restTemplate.exchange(builder.toUriString(), HttpMethod.GET, null, SPEAKER_LIST, videoId).getBody());
    }

    @Override
    public List<SpeakerModel> getByArticle(final Long articleId) throws MicroServiceException {
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/speaker/get/article")).queryParam("articleId", articleId);
        // Follows the same pattern as getByVideo, keyed by the article id.
        return retry(() -> restTemplate.exchange(builder.toUriString(), HttpMethod.GET, null, SPEAKER_LIST, articleId).getBody());
    }

    @Override
    public List<SpeakerModel> getByEvent(final Long eventId) throws MicroServiceException {
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/speaker/get/event")).queryParam("eventId", eventId);
        // Follows the same pattern as getByVideo, keyed by the event id.
        return retry(() -> restTemplate.exchange(builder.toUriString(), HttpMethod.GET, null, SPEAKER_LIST, eventId).getBody());
    }

    @Override
    public List<SpeakerModel> list(final Integer page, final Integer size, final List<String> countryFilter) throws MicroServiceException {
        // page, size and countryFilter go in the query string, encoded once.
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/speaker/list"))
                .queryParam("page", page).queryParam("size", size).queryParam("countryFilter", countryFilter);
        // Passing a java.net.URI rather than a String keeps RestTemplate from applying its own
        // template expansion and encoding on top of the builder's.
        return retry(() -> restTemplate.exchange(builder.encode().build().toUri(), HttpMethod.GET, null, SPEAKER_LIST).getBody());
    }

    @Override
    public List<SpeakerModel> search(final String search, final Integer page, final Integer size) throws MicroServiceException {
        // search, page and size go in the query string, encoded once.
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/speaker/search"))
                .queryParam("search", "{search}").queryParam("page", page).queryParam("size", size);
        // search is bound to the {search} variable, so build(search) encodes it strictly: a value
        // a&b becomes a%26b and cannot start a new query parameter.
        return retry(() -> restTemplate.exchange(builder.encode().build(search), HttpMethod.GET, null, SPEAKER_LIST).getBody());
    }

    @Override
    public SpeakerModel create(final SpeakerCreateRequest request) throws MicroServiceException {
        // Posts the create request as JSON and returns the SpeakerModel the service answers with.
        return retry(() -> restTemplate.postForEntity(buildUrl("/v1/speaker/create"), request, SpeakerModel.class).getBody());
    }

    @Override
    public SpeakerModel update(final SpeakerModel request) throws MicroServiceException {
        // Takes a full SpeakerModel rather than a create request and posts it as the body.
        return retry(() -> restTemplate.postForEntity(buildUrl("/v1/speaker/update"), request, SpeakerModel.class).getBody());
    }

    @Override
    public Boolean delete(final Long id) throws MicroServiceException {
        // The id itself is the POST body, not a query parameter; the Boolean reply is returned as
        // it is, so it is null if the body is empty.
        return retry(() -> restTemplate.postForEntity(buildUrl("/v1/speaker/delete"), id, Boolean.class).getBody());
    }
}
