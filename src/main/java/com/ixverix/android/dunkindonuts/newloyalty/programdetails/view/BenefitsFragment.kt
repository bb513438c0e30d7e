package com.ixverix.android.dunkindonuts.newloyalty.programdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.dunkinbrands.otgo.R
import o.FragmentBenefitsBinding
import o.ProgramDetailsListener

/**
 * The benefits page of the program details sheet. Its links are handed to the sheet (the parent
 * fragment, a [ProgramDetailsListener]): the tour of the program, the member's offers, and, when
 * achievements are enabled, the achievements screen. Offers and achievements are for signed-in
 * members only; the "new" icon shows when the sheet asks for it.
 */
class BenefitsFragment : DunkinFragment() {

    private var binding: FragmentBenefitsBinding? = null
    private var loggedIn = false
    private var newIconVisible = false
    private var achievementEnabled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let { args ->
            loggedIn = args.getBoolean(LOGGED_IN, false)
            newIconVisible = args.getBoolean(NEW_ICON_VISIBLE, false)
            achievementEnabled = args.getBoolean(ACHIEVEMENT_ENABLED, false)
        }
        binding = FragmentBenefitsBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.iconImage.visibility = if (newIconVisible) View.VISIBLE else View.GONE
        binding.cancelButton.setOnClickListener { listener()?.onTourClubClick() }
        binding.continueButton.visibility = if (loggedIn) View.VISIBLE else View.GONE
        binding.continueButton.setOnClickListener { listener()?.onOffersClick() }
        val showAchievements = loggedIn && achievementEnabled
        binding.footerText.visibility = if (showAchievements) View.VISIBLE else View.GONE
        if (showAchievements) {
            binding.footerText.setText(R.string.go_to_achievements)
            binding.footerText.setOnClickListener { listener()?.onAchievementsClick() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The sheet hosting this page, or the activity when it takes the links itself. */
    private fun listener(): ProgramDetailsListener? =
        parentFragment as? ProgramDetailsListener ?: activity as? ProgramDetailsListener

    companion object {
        private const val LOGGED_IN = "isLoggedIn"
        private const val NEW_ICON_VISIBLE = "isNewIconVisible"
        private const val ACHIEVEMENT_ENABLED = "isAchievementEnabled"

        fun newInstance(loggedIn: Boolean, newIconVisible: Boolean, achievementEnabled: Boolean): BenefitsFragment {
            val fragment = BenefitsFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(LOGGED_IN, loggedIn)
                putBoolean(NEW_ICON_VISIBLE, newIconVisible)
                putBoolean(ACHIEVEMENT_ENABLED, achievementEnabled)
            }
            return fragment
        }
    }
}
