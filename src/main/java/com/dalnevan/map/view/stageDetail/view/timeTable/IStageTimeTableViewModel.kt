/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.dalnevan.map.view.stageDetail.view.timeTable

interface IStageTimeTableViewModel {
}
