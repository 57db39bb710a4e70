package com.galdebex.route.category.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdebex.route.StubServerTest;
import com.galdebex.route.category.models.CategoryCreateModel;
import com.galdebex.route.category.models.CategoryModel;

import java.util.List;

import org.junit.jupiter.api.Test;

class CategoryServiceTest extends StubServerTest {
    private final CategoryService service = new CategoryService(restTemplate);

    @Test
    void createThenGetListAndSearch() throws Exception {
        CategoryModel created = service.create(CategoryCreateModel.builder().name("Rock & Roll = Life").build());
        assertEquals(created, service.get(created.getId()));
        assertTrue(service.list().contains(created));
        assertEquals(List.of(created), service.search("roll = life"));
    }

    @Test
    void byVideoArticleAndEvent() throws Exception {
        CategoryModel created = service.create(new CategoryCreateModel("linked", List.of(11L), List.of(12L), List.of(13L)));
        assertEquals(List.of(created), service.getByVideo(11L));
        assertEquals(List.of(created), service.getByArticle(12L));
        assertEquals(List.of(created), service.getByEvent(13L));
        assertEquals(List.of(), service.getByVideo(12L));
    }

    @Test
    void updateThenDelete() throws Exception {
        CategoryModel created = service.create(CategoryCreateModel.builder().name("old").build());
        created.setName("new");
        assertEquals("new", service.update(created).getName());
        assertEquals("new", service.get(created.getId()).getName());
        assertTrue(service.delete(created.getId()));
        assertNull(service.get(created.getId()));
        assertFalse(service.delete(created.getId()));
    }
}
