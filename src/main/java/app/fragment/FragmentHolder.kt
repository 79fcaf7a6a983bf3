package app.fragment

/**
 * A tab fragment that can load its content again; the embedded alert's retry button calls it.
 */
interface FragmentHolder {
    fun reload()
}
