package com.nio.domobile.base

import com.nio.infrastructure.BaseMvpActivity

/**
 * Base of the domobile screens; P is the screen's presenter type.
 */
abstract class BaseActivity<P> : BaseMvpActivity()
