/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.cyrifen.stamprally.ui.empty

class EmptyView {}
