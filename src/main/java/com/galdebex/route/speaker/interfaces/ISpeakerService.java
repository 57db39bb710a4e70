/*
 * Contract for the speaker client: lookups by id, by a list of ids or by linked video, article or
 * event id, paged listing with a country filter, paged search, and create, update and delete. Each
 * method can throw MicroServiceException.
 */
package com.galdebex.route.speaker.interfaces;

import com.galdebex.route.exceptions.MicroServiceException;
import com.galdebex.route.speaker.models.SpeakerCreateRequest;
import com.galdebex.route.speaker.models.SpeakerModel;

import java.util.List;

public interface ISpeakerService {
    SpeakerModel get(Long id) throws MicroServiceException;

    List<SpeakerModel> getByIds(List<Long> ids) throws MicroServiceException;

    List<SpeakerModel> getByVideo(Long videoId) throws MicroServiceException;

    List<SpeakerModel> getByArticle(Long articleId) throws MicroServiceException;

    List<SpeakerModel> getByEvent(Long eventId) throws MicroServiceException;

    /**
     * The tests pass null for all three arguments to get every speaker, and count pages from 0.
     */
    List<SpeakerModel> list(Integer page, Integer size, List<String> countryFilter) throws MicroServiceException;

    List<SpeakerModel> search(String search, Integer page, Integer size) throws MicroServiceException;

    SpeakerModel create(SpeakerCreateRequest request) throws MicroServiceException;

    SpeakerModel update(SpeakerModel request) throws MicroServiceException;

    Boolean delete(Long id) throws MicroServiceException;
}
