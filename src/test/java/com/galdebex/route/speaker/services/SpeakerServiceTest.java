/*
 * Runs the speaker client against the stub server: lookup by id and by id list, lookup by linked
 * video, article and event, paged country listing, paged search, and update then delete.
 */
package com.galdebex.route.speaker.services;

import static org.junit.jupiter.api.Assertions.*;

import com.galdebex.route.StubServerTest;
import com.galdebex.route.speaker.models.SpeakerCreateRequest;
import com.galdebex.route.speaker.models.SpeakerModel;

import java.util.List;

import org.junit.jupiter.api.Test;

class SpeakerServiceTest extends StubServerTest {
    private final SpeakerService service = new SpeakerService(restTemplate);

    /**
     * Every speaker made here links to video 21, article 22 and event 23, and other tests add such
     * speakers too, so by-link checks use contains rather than equality.
     */
    private SpeakerModel create(String name, String country) throws Exception {
        return service.create(new SpeakerCreateRequest(name, country, List.of(21L), List.of(22L), List.of(23L)));
    }

    @Test
    void createThenGetByIdsVideoArticleAndEvent() throws Exception {
        SpeakerModel first = create("Ann", "Chile");
        create("Bob", "Chile");
        SpeakerModel third = create("Cid", "Chile");
        assertEquals(first, service.get(first.getId()));
        // Only the two speakers asked for are expected back; the one created between them is left
        // out.
        assertEquals(List.of(first, third), service.getByIds(List.of(first.getId(), third.getId())));
        assertTrue(service.getByVideo(21L).contains(first));
        assertTrue(service.getByArticle(22L).contains(first));
        assertTrue(service.getByEvent(23L).contains(first));
    }

    @Test
    void listByCountryWithPagingAndSearch() throws Exception {
        // The space in the country and the plus in the names must both survive as query
        // parameters.
        SpeakerModel first = create("Ann + Bob", "New Zealand");
        SpeakerModel second = create("Alan Turing", "New Zealand");
        SpeakerModel third = create("Ann + Bob", "New Zealand");
        // Page 0 of size 2 holds the first two matching speakers in creation order and page 1 the
        // third, which holds only while no other test creates speakers from this country.
        assertEquals(List.of(first, second), service.list(0, 2, List.of("New Zealand")));
        assertEquals(List.of(third), service.list(1, 2, List.of("New Zealand")));
        assertTrue(service.list(null, null, null).contains(third));
        // First and third share the name, so page 1 of size 1 of the search holds third.
        assertEquals(List.of(third), service.search("ann + bob", 1, 1));
    }

    @Test
    void updateThenDelete() throws Exception {
        SpeakerModel created = create("old", "Peru");
        created.setCountry("Spain");
        service.update(created);
        assertEquals(created, service.get(created.getId()));
        assertTrue(service.delete(created.getId()));
        assertNull(service.get(created.getId()));
    }
}
