/*
 * Contract for the category client: lookups by id and by linked video, article or event id, a full
 * list, a text search, and create, update and delete, each able to throw MicroServiceException.
 * The tests expect get to return null and delete to return false for an id that no longer exists.
 */
package com.galdebex.route.category.interfaces;

import com.galdebex.route.category.models.CategoryCreateModel;
import com.galdebex.route.category.models.CategoryModel;
import com.galdebex.route.exceptions.MicroServiceException;

import java.util.List;

public interface ICategoryService {
    CategoryModel get(Long id) throws MicroServiceException;

    List<CategoryModel> getByVideo(Long videoId) throws MicroServiceException;

    List<CategoryModel> getByArticle(Long articleId) throws MicroServiceException;

    List<CategoryModel> getByEvent(Long eventId) throws MicroServiceException;

    List<CategoryModel> list() throws MicroServiceException;

    List<CategoryModel> search(String search) throws MicroServiceException;

    CategoryModel create(CategoryCreateModel request) throws MicroServiceException;

    CategoryModel update(CategoryModel request) throws MicroServiceException;

    Boolean delete(Long id) throws MicroServiceException;
}
