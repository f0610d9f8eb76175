package retrofit.nio.rx2

import cn.com.evsano.base.model.BaseModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/** Turns the back end's BaseModel reply into a [Model]; a failed request becomes a network error. */
fun <T> wrapBaseModel(): ObservableTransformer<BaseModel<T>, Model<T>> = ObservableTransformer { upstream ->
    upstream.map { Model(it.result_code, it.message, it.data) }
        .onErrorResumeNext { e: Throwable ->
            Observable.error(if (e is NServiceException) e else NServiceException(Model<T>(), e))
        }
}

/** Passes on a successful reply's data; a refused reply, or one without data unless [allowEmpty], fails. */
fun <T> filterResult(allowEmpty: Boolean): ObservableTransformer<Model<T>, T> = ObservableTransformer { upstream ->
    upstream.flatMap(UnwrapFunction<T>(FilterResultScope(allowEmpty)))
}
