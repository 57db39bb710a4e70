package stubs;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Stand-in for the microservices ms-auth, ms-category, ms-speaker, ms-video and ms-smtp, which
 * can't be had here: one Spring Boot application that serves, in memory, every path the clients
 * call, on server.port (8080 unless told).
 */
@SpringBootApplication
public class StubServer {
    public static void main(String[] args) {
        SpringApplication.run(StubServer.class, args);
    }

    /**
     * Page page (from 0) of size items, or all of them.
     */
    static <T> List<T> page(List<T> items, Integer page, Integer size) {
        if (size == null) {
            return items;
        }
        int from = Math.min(items.size(), (page == null ? 0 : page) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    static boolean in(List<?> filter, Object value) {
        return filter == null || filter.isEmpty() || filter.contains(value);
    }

    static boolean matches(String text, String search) {
        return text != null && text.toLowerCase().contains(search == null ? "" : search.toLowerCase());
    }

    static <T> List<T> named(Collection<T> items, Function<T, String> name, String search) {
        return items.stream().filter(item -> matches(name.apply(item), search)).toList();
    }
}
