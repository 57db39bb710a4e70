package stubs;

import com.galdebex.route.video.enums.VideoSortEnum;
import com.galdebex.route.video.enums.VideoSortTypeEnum;
import com.galdebex.route.video.models.*;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import org.springframework.web.bind.annotation.*;

/**
 * Stand-in for ms-video, in memory.
 */
@RestController
@RequestMapping("/v1/video")
public class VideoStub {
    private final Map<Long, VideoModel> videos = new ConcurrentSkipListMap<>();
    private final AtomicLong lastId = new AtomicLong();

    @PostMapping("/create")
    public VideoModel create(@RequestBody VideoCreateRequest request) {
        VideoModel video = new VideoModel(lastId.incrementAndGet(), request.getName(), request.getCountry(), request.getYear(),
                request.getPlayground(), request.getLanguage(), null, null);
        videos.put(video.getId(), video);
        return video;
    }

    @PostMapping("/get")
    public VideoModel get(@RequestBody Long id) {
        return videos.get(id);
    }

    @PostMapping("/update")
    public VideoModel update(@RequestBody VideoModel video) {
        return videos.replace(video.getId(), video) == null ? null : video;
    }

    @PostMapping("/delete")
    public Boolean delete(@RequestBody Long id) {
        return videos.remove(id) != null;
    }

    @PostMapping("/list")
    public List<VideoModel> list(Integer page, Integer size, VideoSortEnum sort, VideoSortTypeEnum sortType,
                                 @RequestParam(required = false) List<String> countryFilter, @RequestParam(required = false) List<Integer> yearFilter,
                                 @RequestParam(required = false) List<String> playgroundFilter, @RequestParam(required = false) List<String> languageFilter) {
        Comparator<VideoModel> order = sort == VideoSortEnum.RATING ? by(VideoModel::getRating, sortType)
                : sort == VideoSortEnum.POPULAR ? by(VideoModel::getViews, sortType) : by(VideoModel::getId, sortType);
        return StubServer.page(videos.values().stream()
                .filter(video -> StubServer.in(countryFilter, video.getCountry()) && StubServer.in(yearFilter, video.getYear())
                        && StubServer.in(playgroundFilter, video.getPlayground()) && StubServer.in(languageFilter, video.getLanguage()))
                .sorted(order).toList(), page, size);
    }

    @PostMapping("/search")
    public List<VideoModel> search(String search, Integer page, Integer size) {
        return StubServer.page(StubServer.named(videos.values(), VideoModel::getName, search), page, size);
    }

    @PostMapping("/filter")
    public VideoFilterModel filter() {
        return new VideoFilterModel(distinct(VideoModel::getCountry), distinct(VideoModel::getPlayground),
                distinct(VideoModel::getLanguage), distinct(VideoModel::getYear));
    }

    private static <T extends Comparable<T>> Comparator<VideoModel> by(Function<VideoModel, T> key, VideoSortTypeEnum sortType) {
        return Comparator.comparing(key, Comparator.nullsLast(sortType == VideoSortTypeEnum.ASC ? Comparator.<T>naturalOrder() : Comparator.<T>reverseOrder()));
    }

    private <T extends Comparable<T>> List<T> distinct(Function<VideoModel, T> field) {
        return videos.values().stream().map(field).filter(Objects::nonNull).distinct().sorted().toList();
    }
}
