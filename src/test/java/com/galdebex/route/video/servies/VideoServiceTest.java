/*
 * Runs the video client against the stub server: sorting and paging under two filters, search
 * paging, create-get-update-delete and the filter values. The create helper sets views with a
 * follow-up update, because VideoCreateRequest has no views field, and returns what update gives
 * back.
 */
package com.galdebex.route.video.servies;

import static org.junit.jupiter.api.Assertions.*;

import com.galdebex.route.StubServerTest;
import com.galdebex.route.video.enums.VideoSortEnum;
import com.galdebex.route.video.enums.VideoSortTypeEnum;
import com.galdebex.route.video.models.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class VideoServiceTest extends StubServerTest {
    private final VideoService service = new VideoService(restTemplate);

    private VideoModel create(String name, String country, Integer year, Long views) throws Exception {
        VideoModel video = service.create(new VideoCreateRequest(name, country, year, "Vimeo", "en"));
        video.setViews(views);
        return service.update(video);
    }

    @Test
    void listWithTwoFiltersSortAndPaging() throws Exception {
        VideoModel few = create("few", "South Korea", 2021, 5L);
        VideoModel unseen = create("unseen", "South Korea", 2021, null);
        VideoModel many = create("many", "South Korea", 2021, 9L);
        create("older", "South Korea", 2020, 7L);
        List<String> country = List.of("South Korea");
        // The year filter drops the older video, leaving views 5, null and 9. POPULAR with no
        // direction gives 9 then 5 on page 0 and puts the null-views video alone on page 1.
        // Ascending gives 5 then 9, so null still sorts after both.
        assertEquals(List.of(many, few), service.list(0, 2, VideoSortEnum.POPULAR, null, country, List.of(2021), null, null));
        assertEquals(List.of(unseen), service.list(1, 2, VideoSortEnum.POPULAR, null, country, List.of(2021), null, null));
        assertEquals(List.of(few, many), service.list(0, 2, VideoSortEnum.POPULAR, VideoSortTypeEnum.ASC, country, List.of(2021), null, null));
    }

    @Test
    void searchForTwoWordsSecondPage() throws Exception {
        create("C++ Basics", "Peru", 2019, null);
        VideoModel second = create("C++ Basics", "Peru", 2019, null);
        // Both identically titled videos match the search, so page 1 of size 1 holds the second
        // one created.
        assertEquals(List.of(second), service.search("c++ basics", 1, 1));
    }

    @Test
    void createGetUpdateThenDelete() throws Exception {
        VideoModel created = service.create(new VideoCreateRequest("Intro", "Chile", 2020, "YouTube", "es"));
        assertEquals(created, service.get(created.getId()));
        created.setRating(4.5);
        created.setViews(10L);
        service.update(created);
        assertEquals(created, service.get(created.getId()));
        assertTrue(service.delete(created.getId()));
        assertNull(service.get(created.getId()));
    }

    @Test
    void getFilters() throws Exception {
        create("filtered", "Zambia", 1999, null);
        VideoFilterModel filters = service.getFilters();
        // Only containment is checked, since other tests add their own countries and years.
        assertTrue(filters.getCountries().contains("Zambia") && filters.getYears().contains(1999));
    }
}
