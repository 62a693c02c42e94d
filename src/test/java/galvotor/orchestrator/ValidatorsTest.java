/*
 * Tests galvotor.validators. Each named validator is tried on one value it accepts and one it
 * refuses, and the exact message is checked. validate and valid? are then tested on a field with
 * two validators. validator fetches a validator as the value of its var by name, and errors runs
 * validate-all on a one-field body with a one-field spec.
 */
package galvotor.orchestrator;

import static galvotor.orchestrator.Clj.call;
import static galvotor.orchestrator.Clj.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;

import org.junit.jupiter.api.Test;

/** Each validator passes good input and gives its message for bad input. */
class ValidatorsTest {
    static Object validator(String name) {
        // This valid? call on empty maps is made only for its effect before the var lookup, and
        // its result is discarded.
        call("galvotor.validators", "valid?", read("{}"), read("{}"));
        return ((clojure.lang.Var) Clojure.var("galvotor.validators", name)).deref();
    }

    /**
     * Builds the body {field value} and the spec {field {:validators [...]}}. The result is null
     * when every validator passes, or otherwise a vector of messages.
     */
    static Object errors(String field, Object value, Object... validators) {
        return call("galvotor.validators", "validate-all", RT.map(Keyword.intern(field), value),
            RT.map(Keyword.intern(field), RT.map(Keyword.intern("validators"), RT.vector(validators))));
    }

    @Test
    void eachValidatorAcceptsGoodAndNamesBadInput() {
        // Each row gives the validator name, an accepted value, a refused value and the expected
        // message. Some messages start with the refused value, as in "-1 in field field".
        Object[][] cases = {
            {"required", "x", null, "field must be present"},
            {"number", 1.5, "x", "field must be a number"},
            {"integer", 3L, 1.5, "field must be an integer"},
            {"boolean", true, "yes", "field must be a boolean"},
            {"string", "s", 3L, "field must be a valid string"},
            {"natural", 0L, -1L, "-1 in field field must be a non-negative integer"},
            {"positive-int", 1L, 0L, "0 in field field must be a positive integer"},
            {"map", read("{}"), "m", "m in field field must be a map"},
            {"not-optional", "x", null, "field must be present"}};
        for (Object[] c : cases) {
            Object v = validator((String) c[0]);
            assertEquals(null, errors("field", c[1], v), c[0] + " accepts " + c[1]);
            assertEquals(RT.vector(c[3]), errors("field", c[2], v), c[0] + " refuses " + c[2]);
        }
        // Unlike required and not-optional, number passes when the value is missing.
        assertEquals(null, errors("field", null, validator("number")), "an optional validator passes a missing value");
    }

    @Test
    void validateThrowsTheValidationErrorAndValidAnswers() {
        Object body = read("{:job \"x\"}");
        Object validations = RT.map(Keyword.intern("job"), RT.map(Keyword.intern("validators"), RT.vector(validator("required"), validator("integer"))));
        // "x" is present but not an integer, so validate throws with the validation-error kind and
        // the integer validator's message.
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> call("galvotor.validators", "validate", body, validations));
        assertEquals(Keyword.intern("galvotor.validators", "validation-error"), Clj.kind(e));
        assertEquals("job must be an integer", e.getMessage());
        // valid? returns a boolean for the same input instead of throwing.
        assertEquals(Boolean.FALSE, call("galvotor.validators", "valid?", body, validations));
        assertEquals(Boolean.TRUE, call("galvotor.validators", "valid?", read("{:job 4}"), validations));
    }
}
