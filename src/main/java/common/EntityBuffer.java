package common;

/**
 * The date-time converter under the name some mappers use; same forms as
 * {@link DateTimeTypeConverter}.
 */
public class EntityBuffer extends DateTimeTypeConverter {
}
