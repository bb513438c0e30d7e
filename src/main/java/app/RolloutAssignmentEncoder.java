/*
 * Registers one shared writer for rollout assignments, under both the interface type and the
 * implementing class. Objects of either class are then serialized the same way. The writer emits
 * five named fields from each assignment, in a fixed order.
 */
package app;

import o.RolloutAssignment;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements EncoderConfigurer {
    public static final EncoderConfigurer INSTANCE = new RolloutAssignmentEncoder();

    private RolloutAssignmentEncoder() {
    }

    @Override // app.EncoderConfigurer
    public void configure(EncoderRegistry<?> registry) {
        // The same singleton instance serves both registrations, so it holds no per-call state.
        RolloutObjectSerializer rolloutObjectSerializer = RolloutObjectSerializer.INSTANCE;
        registry.registerEncoder(RolloutAssignment.class, rolloutObjectSerializer);
        registry.registerEncoder(RolloutAssignmentImpl.class, rolloutObjectSerializer);
    }

    static final class RolloutObjectSerializer implements ObjectValueEncoder<RolloutAssignment> {
        static final RolloutObjectSerializer INSTANCE = new RolloutObjectSerializer();
        private static final FieldKey ROLLOUT_ID_KEY = FieldKey.of("rolloutId");
        private static final FieldKey VARIANT_ID_KEY = FieldKey.of("variantId");
        private static final FieldKey PARAMETER_KEY_KEY = FieldKey.of("parameterKey");
        private static final FieldKey PARAMETER_VALUE_KEY = FieldKey.of("parameterValue");
        private static final FieldKey TEMPLATE_VERSION_KEY = FieldKey.of("templateVersion");

        private RolloutObjectSerializer() {
        }

        @Override // app.ObjectValueEncoder
        public void write(RolloutAssignment assignment, ObjectWriter writer) throws IOException {
            writer.add(ROLLOUT_ID_KEY, assignment.getRolloutId());
            writer.add(VARIANT_ID_KEY, assignment.getType());
            writer.add(PARAMETER_KEY_KEY, assignment.getParameterKey());
            writer.add(PARAMETER_VALUE_KEY, assignment.getParameterValue());
            writer.addNumber(TEMPLATE_VERSION_KEY, assignment.getTemplateVersion());
        }
    }
}
