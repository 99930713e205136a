/*
 * Base for interview screens. Once a view exists, it hides the loading indicator of a
 * MedicalInterviewContainerFragment found as the grandparent fragment.
 */
package com.dalnevan.medicalInterview.base

import android.os.Bundle
import android.view.View
import com.dalnevan.medicalInterview.MedicalInterviewContainerFragment

open class BaseMedicalInterviewFragment : BaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The type check lets the cast below succeed; any other nesting skips the call.
        val isParentHasSharedScope =
            parentFragment?.parentFragment is MedicalInterviewContainerFragment
        if (isParentHasSharedScope) {
            (parentFragment?.parentFragment as MedicalInterviewContainerFragment).showLoading(false)
        }
    }
}
