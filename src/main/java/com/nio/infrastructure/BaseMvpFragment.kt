package com.nio.infrastructure

import androidx.fragment.app.Fragment

/**
 * Base of the MVP fragments.
 */
open class BaseMvpFragment : Fragment()
