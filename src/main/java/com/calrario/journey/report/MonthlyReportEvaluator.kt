/*
 * Reads the expression text and id from the car module's config, passing a fallback value with
 * each key.
 */
package com.calrario.journey.report

import com.braranex.config.ConfigModule
import com.braranex.config.NioConfig

/** Reads the assistant's expression for the report from the car's remote config (text, id). */
class MonthlyReportEvaluator {
    fun buildNomiExpressionTsp(): Pair<String, String> =
        NioConfig.get(ConfigModule.CAR, "mr_nomi_expression_text", "继续保持") to
            NioConfig.get(ConfigModule.CAR, "mr_nomi_expression_id", "0")
}
