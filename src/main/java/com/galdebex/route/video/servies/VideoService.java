/*
 * Maps each video operation to an endpoint of the ms-video service. URLs come from the inherited
 * buildUrl, and requests go through the inherited restTemplate. The only state is the
 * constructor's settings and one shared type token. A call that still fails after retry comes out
 * as MicroServiceException. List responses deserialize through VIDEO_LIST; single results use
 * plain class tokens.
 */
package com.galdebex.route.video.servies;

import com.galdebex.route.common.services.BaseMicroservice;
import com.galdebex.route.exceptions.MicroServiceException;
import com.galdebex.route.video.enums.VideoSortEnum;
import com.galdebex.route.video.enums.VideoSortTypeEnum;
import com.galdebex.route.video.interfaces.IVideoService;
import com.galdebex.route.video.models.VideoCreateRequest;
import com.galdebex.route.video.models.VideoFilterModel;
import com.galdebex.route.video.models.VideoModel;

import java.util.List;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Client for ms-video; every call, reads included, is a POST wrapped in retry. list and search send
 * their arguments as query parameters, the others as the request body.
 */
public class VideoService extends BaseMicroservice implements IVideoService {
    /**
     * A Class object cannot carry the generic List<VideoModel> type, so this anonymous subclass
     * records it; list and search share this one stateless constant.
     */
    private static final ParameterizedTypeReference<List<VideoModel>> VIDEO_LIST = new ParameterizedTypeReference<>() {
    };

    public VideoService(RestTemplate restTemplate) {
        // Gives the base class the service name and the RestTemplate that every call below uses.
        super("ms-video", restTemplate);
    }

    @Override
    public VideoModel get(Long id) throws MicroServiceException {
        return retry(() -> {
            // The bare id is sent as the request body; the response body is returned as is, so an
            // empty response yields null.
            return restTemplate.postForEntity(buildUrl("/v1/video/get"), id, VideoModel.class).getBody();
        });
    }

    @Override
    public List<VideoModel> list(Integer page, Integer size, VideoSortEnum sort, VideoSortTypeEnum sortType, List<String> countryFilter, List<Integer> yearFilter, List<String> playgroundFilter, List<String> languageFilter) throws MicroServiceException {
        // The builder is made once outside the lambda, and each retry attempt encodes and builds
        // the URI again from it; enum arguments go in by their string form.
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/video/list"))
                .queryParam("page", page).queryParam("size", size).queryParam("sort", sort).queryParam("sortType", sortType)
                .queryParam("countryFilter", countryFilter).queryParam("yearFilter", yearFilter)
                .queryParam("playgroundFilter", playgroundFilter).queryParam("languageFilter", languageFilter);
        return retry(() -> {
            // A null entity sends no body, so the service receives only the query string.
            return restTemplate.exchange(builder.encode().build().toUri(), HttpMethod.POST, null, VIDEO_LIST).getBody();
        });
    }

    @Override
    public List<VideoModel> search(String search, Integer page, Integer size) throws MicroServiceException {
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/video/search"))
                .queryParam("search", "{search}").queryParam("page", page).queryParam("size", size);
        return retry(() -> {
            return restTemplate.exchange(builder.encode().build(search), HttpMethod.POST, null, VIDEO_LIST).getBody();
        });
    }

    @Override
    public VideoModel create(VideoCreateRequest request) throws MicroServiceException {
        return retry(() -> {
            return restTemplate.postForEntity(buildUrl("/v1/video/create"), request, VideoModel.class).getBody();
        });
    }

    @Override
    public VideoModel update(VideoModel request) throws MicroServiceException {
        return retry(() -> {
            return restTemplate.postForEntity(buildUrl("/v1/video/update"), request, VideoModel.class).getBody();
        });
    }
    @Override
    public Boolean delete(Long id) throws MicroServiceException {
        return retry(() -> {
            return restTemplate.postForEntity(buildUrl("/v1/video/delete"), id, Boolean.class).getBody();
        });
    }

    @Override
    public VideoFilterModel getFilters() throws MicroServiceException {
        return retry(() -> {
            // There are no arguments, so the POST carries a null body.
            return restTemplate.postForEntity(buildUrl("/v1/video/filter"), null, VideoFilterModel.class).getBody();
        });
    }


}
