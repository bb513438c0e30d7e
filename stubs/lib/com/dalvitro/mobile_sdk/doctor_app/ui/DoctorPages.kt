// Stand-in for the bot-defence SDK's diagnostic ("doctor app") pages (outside code, not in the
// tree): the page fragments that core.Fragment*Step hand to the doctor screen. Each shows nothing.
package com.dalvitro.mobile_sdk.doctor_app.ui

import androidx.fragment.app.Fragment

class h : Fragment()

class n : Fragment()

class q : Fragment()

class s : Fragment()

class u : Fragment()

class v : Fragment()
