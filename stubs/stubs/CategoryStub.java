package stubs;

import com.galdebex.route.category.models.CategoryCreateModel;
import com.galdebex.route.category.models.CategoryModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.web.bind.annotation.*;

/**
 * Stand-in for ms-category, in memory.
 */
@RestController
@RequestMapping("/v1/category")
public class CategoryStub extends LinkedStore<CategoryCreateModel, CategoryModel> {
    @Override
    CategoryModel make(Long id, CategoryCreateModel request) {
        return new CategoryModel(id, request.getName(), request.getVideoIds(), request.getArticleIds(), request.getEventIds());
    }

    @Override
    Long id(CategoryModel item) {
        return item.getId();
    }

    @Override
    List<List<Long>> links(CategoryModel item) {
        return Arrays.asList(item.getVideoIds(), item.getArticleIds(), item.getEventIds());
    }

    @GetMapping("/list")
    public List<CategoryModel> list() {
        return new ArrayList<>(items.values());
    }

    @GetMapping("/search")
    public List<CategoryModel> search(String search) {
        return StubServer.named(items.values(), CategoryModel::getName, search);
    }
}
