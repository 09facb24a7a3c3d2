package app.compat

// Empty function; it only carries the @SinceKotlin annotation.
@SinceKotlin("1.6")
fun sinceKotlin16() {
}
