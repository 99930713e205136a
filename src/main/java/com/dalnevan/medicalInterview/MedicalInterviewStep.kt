/*
 * Maps each interview screen to its step code, and of turns a stored code back into a step.
 */
package com.dalnevan.medicalInterview

enum class MedicalInterviewStep(val value: String) {
    MI_EXPLANATION("MI40"), //説明画面
    MI_INPUT("MI321"), //情報入力
    MI_SMS("MI322"), //SMS認証
    MI_ADD_FACE("MI323"), //顔写真の登録
    MI_RESULT("MI501"); //問診後の案内

    companion object {
        fun of(value: String): MedicalInterviewStep {
            MedicalInterviewStep.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            // An unknown code, such as "MI999", falls back to the explanation step.
            return MI_EXPLANATION
        }
    }
}
