package com.galdebex.route.message;

import java.io.Closeable;
import java.util.List;
import java.util.function.Function;

/**
 * Callers own the Closeable returned by subscribe and subscribeBatch; it is their only handle to
 * that running consumer.
 */
public interface IMessageService {
    /**
     * Send message to the queue
     *
     * @param queue   The queue name
     * @param message The message to send
     * @param <T>     The message type
     * @return True if message was sent
     */
    <T> boolean publish(String queue, T message);

    /**
     * Consume the messages from the queue
     *
     * @param queue       The queue name
     * @param concurrency The concurrency of the consumer
     * @param clazz       The message type
     * @param handler     The message handler
     * @param <T>         The message type
     * @return The handle of the running consumer
     */
    <T> Closeable subscribe(
            String queue,
            int concurrency,
            Class<T> clazz,
            Function<T, Boolean> handler
    );

    /**
     * Consume the messages from the queue in batch
     *
     * @param queue       The queue name
     * @param concurrency The concurrency of the consumer
     * @param clazz       The message type
     * @param handler     The batch handler
     * @param <T>         The message type
     * @return The handle of the running consumer
     */
    <T> Closeable subscribeBatch(
            String queue,
            int concurrency,
            Class<T> clazz,
            Function<List<T>, Boolean> handler
    );
}
