/*
 * Runs the category client against the stub server. One test creates a category linked to video
 * 11, article 12 and event 13, then expects to find it by id, in the full list, by search and by
 * each link. The other renames a category, then deletes it twice.
 */
package com.galdebex.route.category.services;

import static org.junit.jupiter.api.Assertions.*;

import com.galdebex.route.StubServerTest;
import com.galdebex.route.category.models.CategoryCreateModel;
import com.galdebex.route.category.models.CategoryModel;

import java.util.List;

import org.junit.jupiter.api.Test;

class CategoryServiceTest extends StubServerTest {
    private final CategoryService service = new CategoryService(restTemplate);

    @Test
    void createThenGetListSearchAndByLinks() throws Exception {
        // The &, = and + in the name must reach the server unchanged in the search query for the
        // match below to hold.
        CategoryModel created = service.create(new CategoryCreateModel("Rock & Roll = C++", List.of(11L), List.of(12L), List.of(13L)));
        assertEquals(created, service.get(created.getId()));
        assertTrue(service.list().contains(created));
        assertEquals(List.of(created), service.search("roll = c++"));
        assertEquals(List.of(created), service.getByVideo(11L));
        assertEquals(List.of(created), service.getByArticle(12L));
        assertEquals(List.of(created), service.getByEvent(13L));
    }

    @Test
    void updateThenDelete() throws Exception {
        CategoryModel created = service.create(CategoryCreateModel.builder().name("old").build());
        created.setName("new");
        service.update(created);
        assertEquals(created, service.get(created.getId()));
        assertTrue(service.delete(created.getId()));
        // After delete, get is expected to give null, and a second delete false.
        assertNull(service.get(created.getId()));
        assertFalse(service.delete(created.getId()));
    }
}
