package o

/**
 * A loyalty challenge as the challenge list ([ChallengeAdapter]) of another version of the app
 * reads it: its title, description, type (progress or step), expiry date, percent progress or
 * completed and total steps, the images shown before and after completion, whether it shows a
 * progress footer and whether it is highlighted. The challenges this version loads are
 * `common.Challenge`.
 */
class Challenge {
    var title: String? = null
    var description: String? = null
    var type: String? = null
    var expiryDate: String? = null
    var progressPercent: Int? = null
    var stepsCompleted: Int? = null
    var stepsTotal: Int? = null
    var completedImageUrl: String? = null
    var incompleteImageUrl: String? = null
    var hasProgress: Boolean? = null
    var isHighlighted: Boolean? = null
}
