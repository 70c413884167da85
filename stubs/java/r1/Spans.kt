// Stand-in for drake spannable's replaceSpan extension (r = put the span that replacement answers on each match).
package r1

import android.text.SpannableStringBuilder
import android.text.Spanned

fun CharSequence.r(regex: Regex, replacement: (MatchResult) -> Any?): CharSequence {
    val builder = SpannableStringBuilder(this)
    for (match in regex.findAll(this)) {
        val span = replacement(match) ?: continue
        builder.setSpan(span, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}
