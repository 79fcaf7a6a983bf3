package app.logging

// The constructor argument is not used; invoking always reports the uninitialized provider.
class MissingProviderFunction(
    providerName: String,
) : () -> Nothing {
    /**
     * Return type Nothing: every call throws, so callers never receive a value.
     */
    override fun invoke(): Nothing {
        throw UninitializedPropertyAccessException("lateinit property provider has not been initialized")
    }
}
