package stubs;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.web.bind.annotation.*;

/**
 * The in-memory store behind the stand-ins for ms-category and ms-speaker.
 */
abstract class LinkedStore<C, M> {
    final Map<Long, M> items = new ConcurrentSkipListMap<>();
    private final AtomicLong lastId = new AtomicLong();

    abstract M make(Long id, C request);

    abstract Long id(M item);

    /**
     * The video, article and event ids, in that order.
     */
    abstract List<List<Long>> links(M item);

    @PostMapping("/create")
    public M create(@RequestBody C request) {
        M item = make(lastId.incrementAndGet(), request);
        items.put(id(item), item);
        return item;
    }

    @GetMapping("/get")
    public M get(@RequestParam Long id) {
        return items.get(id);
    }

    @GetMapping("/get/video")
    public List<M> getByVideo(@RequestParam Long videoId) {
        return linked(0, videoId);
    }

    @GetMapping("/get/article")
    public List<M> getByArticle(@RequestParam Long articleId) {
        return linked(1, articleId);
    }

    @GetMapping("/get/event")
    public List<M> getByEvent(@RequestParam Long eventId) {
        return linked(2, eventId);
    }

    @PostMapping("/update")
    public M update(@RequestBody M item) {
        return items.replace(id(item), item) == null ? null : item;
    }

    @PostMapping("/delete")
    public Boolean delete(@RequestBody Long id) {
        return items.remove(id) != null;
    }

    private List<M> linked(int kind, Long id) {
        return items.values().stream().filter(item -> {
            List<Long> ids = links(item).get(kind);
            return ids != null && ids.contains(id);
        }).toList();
    }
}
