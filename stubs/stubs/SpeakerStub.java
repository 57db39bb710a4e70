package stubs;

import com.galdebex.route.speaker.models.SpeakerCreateRequest;
import com.galdebex.route.speaker.models.SpeakerModel;

import java.util.Arrays;
import java.util.List;

import org.springframework.web.bind.annotation.*;

/**
 * Stand-in for ms-speaker, in memory.
 */
@RestController
@RequestMapping("/v1/speaker")
public class SpeakerStub extends LinkedStore<SpeakerCreateRequest, SpeakerModel> {
    @Override
    SpeakerModel make(Long id, SpeakerCreateRequest request) {
        return new SpeakerModel(id, request.getName(), request.getCountry(), request.getVideoIds(), request.getArticleIds(), request.getEventIds());
    }

    @Override
    Long id(SpeakerModel item) {
        return item.getId();
    }

    @Override
    List<List<Long>> links(SpeakerModel item) {
        return Arrays.asList(item.getVideoIds(), item.getArticleIds(), item.getEventIds());
    }

    @GetMapping("/get/ids")
    public List<SpeakerModel> getByIds(@RequestParam List<Long> ids) {
        return items.values().stream().filter(item -> ids.contains(item.getId())).toList();
    }

    @GetMapping("/list")
    public List<SpeakerModel> list(Integer page, Integer size, @RequestParam(required = false) List<String> countryFilter) {
        List<SpeakerModel> speakers = items.values().stream()
                .filter(item -> StubServer.in(countryFilter, item.getCountry())).toList();
        return StubServer.page(speakers, page, size);
    }

    @GetMapping("/search")
    public List<SpeakerModel> search(String search, Integer page, Integer size) {
        return StubServer.page(StubServer.named(items.values(), SpeakerModel::getName, search), page, size);
    }
}
