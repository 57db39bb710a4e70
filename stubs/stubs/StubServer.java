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
     * Page page (from 0) of size items; all of them when no size is given.
     */
    static <T> List<T> page(List<T> items, Integer page, Integer size) {
        if (size == null) {
            return items;
        }
        int from = Math.min(items.size(), (page == null ? 0 : page) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    /**
     * True when no filter is given, else whether it holds the value.
     */
    static boolean in(List<?> filter, Object value) {
        return filter == null || filter.isEmpty() || filter.contains(value);
    }

    /**
     * The items whose name contains the term, ignoring case.
     */
    static <T> List<T> named(Collection<T> items, Function<T, String> name, String search) {
        String term = search == null ? "" : search.toLowerCase();
        return items.stream().filter(item -> name.apply(item) != null && name.apply(item).toLowerCase().contains(term)).toList();
    }
}
