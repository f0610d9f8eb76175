/*
 * Adds chained extension forms of the reply transformers, plus filterModel. filterModel fails a
 * refused reply with an NServiceException that carries no cause, so isServiceError is true for it.
 */
package retrofit.nio.rx2

import cn.com.evsano.base.model.BaseModel
import io.reactivex.Observable

/** The chained forms of [wrapBaseModel] and [filterResult]: `service.call().wrapBaseModel().ioMain().filterResult(true)`. */
fun <T> Observable<BaseModel<T>>.wrapBaseModel(): Observable<Model<T>> = compose(retrofit.nio.rx2.wrapBaseModel<T>())

fun <T> Observable<Model<T>>.filterResult(allowEmpty: Boolean): Observable<T> =
    compose(retrofit.nio.rx2.filterResult<T>(allowEmpty))

/** Keeps the whole reply when it succeeded (a call without payload); a refused reply fails. */
fun <T> Observable<Model<T>>.filterModel(): Observable<Model<T>> = flatMap { model ->
    if (model.isSuccess) Observable.just(model) else Observable.error(NServiceException(model))
}
