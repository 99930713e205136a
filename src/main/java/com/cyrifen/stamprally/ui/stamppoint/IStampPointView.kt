/*
 * Declares an interface with no members, so implementing it imposes nothing.
 */
package com.cyrifen.stamprally.ui.stamppoint

interface IStampPointView {
}
