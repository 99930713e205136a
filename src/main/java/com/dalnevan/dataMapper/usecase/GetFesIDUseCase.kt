/*
 * Looks up a festival's numeric ID in the repository database by its string identifier, passing
 * Dispatchers.IO to FlowUseCase.
 */
package com.dalnevan.dataMapper.usecase

import com.dalnevan.dataMapper.models.Result
import com.dalnevan.dataMapper.repository.IFesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFesIDUseCase(private val fesRepository: IFesRepository) : FlowUseCase<String, Int>(Dispatchers.IO) {

    override fun execute(fesIdentifier: String): Flow<Result<Int>> = flow {
        // Emits exactly one Success; an exception from the repository is not wrapped as
        // Result.Error here.
        emit(Result.Success(fesRepository.getFesIDFromDB(fesIdentifier)))
    }
}
