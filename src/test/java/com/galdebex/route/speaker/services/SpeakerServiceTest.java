package com.galdebex.route.speaker.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdebex.route.StubServerTest;
import com.galdebex.route.speaker.models.SpeakerCreateRequest;
import com.galdebex.route.speaker.models.SpeakerModel;

import java.util.List;

import org.junit.jupiter.api.Test;

class SpeakerServiceTest extends StubServerTest {
    private final SpeakerService service = new SpeakerService(restTemplate);

    private SpeakerModel create(String name, String country) throws Exception {
        return service.create(SpeakerCreateRequest.builder().name(name).country(country).build());
    }

    @Test
    void createThenGetAndGetByIds() throws Exception {
        SpeakerModel first = create("Ann", "Chile");
        SpeakerModel second = create("Bob", "Chile");
        create("Cid", "Chile");
        assertEquals(first, service.get(first.getId()));
        assertEquals(List.of(first, second), service.getByIds(List.of(first.getId(), second.getId())));
    }

    @Test
    void listByCountryWithPagingAndSearch() throws Exception {
        SpeakerModel first = create("Ada Lovelace", "New Zealand");
        SpeakerModel second = create("Alan Turing", "New Zealand");
        SpeakerModel third = create("Grace Hopper", "New Zealand");
        create("Ada Lovelace", "Peru");
        assertEquals(List.of(first, second), service.list(0, 2, List.of("New Zealand")));
        assertEquals(List.of(third), service.list(1, 2, List.of("New Zealand")));
        assertTrue(service.list(null, null, null).contains(third));
        assertEquals(first, service.search("ada lovelace", 0, 1).get(0));
        assertEquals(2, service.search("ada lovelace", null, null).size());
    }

    @Test
    void byVideoArticleAndEvent() throws Exception {
        SpeakerModel created = service.create(new SpeakerCreateRequest("Eve", "Peru", List.of(21L), List.of(22L), List.of(23L)));
        assertEquals(List.of(created), service.getByVideo(21L));
        assertEquals(List.of(created), service.getByArticle(22L));
        assertEquals(List.of(created), service.getByEvent(23L));
    }

    @Test
    void updateThenDelete() throws Exception {
        SpeakerModel created = create("old", "Peru");
        created.setCountry("Spain");
        assertEquals("Spain", service.update(created).getCountry());
        assertEquals("Spain", service.get(created.getId()).getCountry());
        assertTrue(service.delete(created.getId()));
        assertNull(service.get(created.getId()));
        assertFalse(service.delete(created.getId()));
    }
}
