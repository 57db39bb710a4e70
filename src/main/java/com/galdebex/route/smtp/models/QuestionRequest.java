/*
 * Lombok data class for a question: the sender's email and the question text, in constructor
 * order.
 */
package com.galdebex.route.smtp.models;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class QuestionRequest {
    String email;
    String question;
}
