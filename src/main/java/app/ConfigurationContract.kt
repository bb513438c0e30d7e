package app

/**
 * The parts of the app configuration that other settings code reads without knowing the concrete
 * model: contact details, links, shared resources and reward modifiers. The type parameters are,
 * in order, the links, resources, promo modules, contact info, order pickup, maintenance info and
 * reward modifiers types of the model.
 */
interface ConfigurationContract<L, R, P, C, O, M, W> {
    val contactInfo: C?
    val links: L?
    val resources: R?
    val rewardModifiers: W?
}
