/*
 * Contract for the video client: get by id, a paged list with a sort key, a direction and four
 * filters, paged search, and create, update and delete. getFilters reports the filter values, and
 * the tests expect it to include a newly created video's country and year. Each method can throw
 * MicroServiceException.
 */
package com.galdebex.route.video.interfaces;

import com.galdebex.route.exceptions.MicroServiceException;
import com.galdebex.route.video.enums.VideoSortEnum;
import com.galdebex.route.video.enums.VideoSortTypeEnum;
import com.galdebex.route.video.models.VideoCreateRequest;
import com.galdebex.route.video.models.VideoFilterModel;
import com.galdebex.route.video.models.VideoModel;

import java.util.List;

public interface IVideoService {
    VideoModel get(Long id) throws MicroServiceException;

    /**
     * Pages count from 0 and each filter is a list of accepted values; the tests pass null for
     * filters they leave off and for the default direction.
     */
    List<VideoModel> list(Integer page, Integer size, VideoSortEnum sort, VideoSortTypeEnum sortType, List<String> countryFilter, List<Integer> yearFilter, List<String> playgroundFilter, List<String> languageFilter) throws MicroServiceException;

    List<VideoModel> search(String search, Integer page, Integer size) throws MicroServiceException;

    VideoModel create(VideoCreateRequest request) throws MicroServiceException;

    VideoModel update(VideoModel request) throws MicroServiceException;

    Boolean delete(Long id) throws MicroServiceException;

    VideoFilterModel getFilters() throws MicroServiceException;
}
