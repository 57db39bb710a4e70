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

import org.springframework.web.client.RestTemplate;

/**
 * Client for ms-video; every call, reads included, is a POST that sends its argument as the
 * request body, wrapped in retry.
 */
public class VideoService extends BaseMicroservice implements IVideoService {
    public VideoService(RestTemplate restTemplate) {
        super("ms-video", restTemplate);
    }

    @Override
    public VideoModel get(Long id) throws MicroServiceException {
        // getBody() is null when the service answers without a body, so callers must handle a null
        // result.
        return retry(() -> {
            return restTemplate.postForEntity(buildUrl("/v1/video/get"), id, VideoModel.class).getBody();
        });
    }

    @Override
    public List<VideoModel> list(Integer page, Integer size, VideoSortEnum sort, VideoSortTypeEnum sortType, List<String> countryFilter, List<Integer> yearFilter, List<String> playgroundFilter, List<String> languageFilter) throws MicroServiceException {
        return retry(() -> {
            return restTemplate.postForEntity(buildUrl("/v1/video/list"), page, List.class).getBody();
        });
    }

    @Override
    public List<VideoModel> search(String search, Integer page, Integer size) throws MicroServiceException {
        return retry(() -> {
            return restTemplate.postForEntity(buildUrl("/v1/video/search"), search, List.class).getBody();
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
    /**
     * The Boolean comes straight from the response body and can be null, not only true or false.
     */
    @Override
    public Boolean delete(Long id) throws MicroServiceException {
        return retry(() -> {
            return restTemplate.postForEntity(buildUrl("/v1/video/delete"), id, Boolean.class).getBody();
        });
    }

    @Override
    public VideoFilterModel getFilters() throws MicroServiceException {
        // A null request sends the POST with no body; fetching the filter lists needs no input.
        return retry(() -> {
            return restTemplate.postForEntity(buildUrl("/v1/video/filter"), null, VideoFilterModel.class).getBody();
        });
    }


}
