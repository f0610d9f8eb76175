package com.calrario.network

import cn.com.evsano.data.api.exceptions.ServiceException

/** The message the server gave with a refused request, or null when it gave none. */
fun ServiceException.toErrorMessage(): String? = errorMsg?.takeIf { it.isNotBlank() }
