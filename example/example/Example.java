/*
 * Walks the client services through one shared RestTemplate. It signs a user up and logs in, then
 * adds an interceptor that copies the login response's Authorization header onto every later
 * request, so info and the content calls go out as that user. It then creates a video, links a
 * category and a speaker to the video's id, reads both back by that id, lists videos filtered by
 * country, fetches the filter values and sends a question. The interceptor can only be added once
 * login has returned, and the category and speaker calls need the created video's id.
 */
package example;

import com.galdebex.route.auth.models.AuthLoginRequest;
import com.galdebex.route.auth.models.AuthSignupRequest;
import com.galdebex.route.auth.services.AuthenticationService;
import com.galdebex.route.category.models.CategoryCreateModel;
import com.galdebex.route.category.services.CategoryService;
import com.galdebex.route.smtp.models.QuestionRequest;
import com.galdebex.route.smtp.services.EmailService;
import com.galdebex.route.speaker.models.SpeakerCreateRequest;
import com.galdebex.route.speaker.services.SpeakerService;
import com.galdebex.route.video.enums.VideoSortEnum;
import com.galdebex.route.video.models.VideoCreateRequest;
import com.galdebex.route.video.models.VideoModel;
import com.galdebex.route.video.servies.VideoService;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * The five services on one RestTemplate, run against the stand-in.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        RestTemplate restTemplate = new RestTemplate();
        AuthenticationService auth = new AuthenticationService(restTemplate);
        // signUp gives no token; only the response from login carries it, in its Authorization
        // header.
        System.out.println(auth.signUp(new AuthSignupRequest("ann@example.com", "secret", "Ann")));
        ResponseEntity<?> login = auth.login(new AuthLoginRequest("ann@example.com", "secret"));
        System.out.println(login);
        // The header is read from the login response on each request, so every client built on
        // this RestTemplate afterwards sends it.
        restTemplate.getInterceptors().add((request, body, execution) -> {
            request.getHeaders().set(HttpHeaders.AUTHORIZATION, login.getHeaders().getFirst(HttpHeaders.AUTHORIZATION));
            return execution.execute(request, body);
        });
        System.out.println(auth.info());
        VideoService videos = new VideoService(restTemplate);
        VideoModel video = videos.create(new VideoCreateRequest("Intro to Java", "Chile", 2024, "YouTube", "es"));
        System.out.println(video);
        CategoryService categories = new CategoryService(restTemplate);
        System.out.println(categories.create(CategoryCreateModel.builder().name("Talks").videoIds(List.of(video.getId())).build()));
        SpeakerService speakers = new SpeakerService(restTemplate);
        System.out.println(speakers.create(SpeakerCreateRequest.builder().name("Ann Lee").videoIds(List.of(video.getId())).build()));
        System.out.println(categories.getByVideo(video.getId()));
        System.out.println(speakers.getByVideo(video.getId()));
        // Arguments follow IVideoService.list: page 0, size 10, sort NEW, then the sort direction
        // and the country, year, playground and language filters, of which only country is given.
        System.out.println(videos.list(0, 10, VideoSortEnum.NEW, null, List.of("Chile"), null, null, null));
        System.out.println(videos.getFilters());
        System.out.println(new EmailService(restTemplate).sendQuestion(new QuestionRequest("ann@example.com", "When?")));
    }
}
