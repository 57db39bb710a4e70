package stubs;

import java.util.List;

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
}
