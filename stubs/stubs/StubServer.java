package stubs;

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
}
