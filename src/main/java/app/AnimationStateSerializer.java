/*
 * Registers one encoder for both RolloutData and RolloutDataImpl, so either type is written as the
 * same five named fields. The registry hands write an untyped value and encoder, which write casts
 * before passing them on to writeFields.
 */
package app;

import java.io.IOException;

public final class AnimationStateSerializer implements EncoderConfigurator {
  public static final EncoderConfigurator INSTANCE = new AnimationStateSerializer();

  private AnimationStateSerializer() {}

  @Override
  public void configure(final EncoderRegistry<?> registry) {
    registry.register(RolloutData.class, DataSerializer.INSTANCE);
    registry.register(RolloutDataImpl.class, DataSerializer.INSTANCE);
  }

  static final class DataSerializer implements ValueEncoder<RolloutData> {
    static final DataSerializer INSTANCE = new DataSerializer();
    private static final FieldKey ROLLOUT_ID = FieldKey.of("rolloutId");
    private static final FieldKey PARAMETER_KEY = FieldKey.of("parameterKey");
    private static final FieldKey PARAMETER_VALUE = FieldKey.of("parameterValue");
    private static final FieldKey VARIANT_ID = FieldKey.of("variantId");
    private static final FieldKey TEMPLATE_VERSION = FieldKey.of("templateVersion");

    private DataSerializer() {}

    @Override
    public void write(final Object data, final Object encoder) throws IOException {
      // These casts throw ClassCastException if the value is not a RolloutData or the encoder is
      // not a FieldWriter.
      writeFields((RolloutData) data, (FieldWriter) encoder);
    }

    public void writeFields(final RolloutData data,
        final FieldWriter encoder) throws IOException {
      // Fields are written in a fixed order; the first four use addValue, and only the template
      // version uses addNumber.
      encoder.addValue(ROLLOUT_ID, data.getRolloutId());
      encoder.addValue(PARAMETER_KEY, data.getParameterKey());
      encoder.addValue(PARAMETER_VALUE, data.getParameterValue());
      encoder.addValue(VARIANT_ID, data.getVariantId());
      encoder.addNumber(TEMPLATE_VERSION, data.getTemplateVersion());
    }
  }
}
