/*
 * Creates every use case once over one repository and returns the same instances from its getters,
 * so callers share them instead of building their own. The expired-news use case is built first
 * and passed into the flash report, promoter news and news sequence use cases, which is why the
 * constructor keeps this order.
 */
package com.dalnevan.dataMapper.usecase;

import com.dalnevan.dataMapper.repository.IFesRepository;

/**
 * The use cases the screens run, built once over the festival repository. Written in Java so
 * that callers may use both getGetFlashReportUseCase() and the property form getFlashReportUseCase.
 */
public final class UseCases {

    /**
     * Kept only to be handed to the three news use cases; no getter returns it.
     */
    private final GetExpiredNewsUseCase getExpiredNewsUseCase;
    private final GetFlashReportUseCase getFlashReportUseCase;
    private final GetPromoterNewsUseCase getPromoterNewsUseCase;
    private final GetNewsSequenceUseCase getNewsSequenceUseCase;
    private final GetRelatedDataOfArtistUseCase getRelatedDataOfArtistUseCase;
    private final GetAllDataOfArtistUseCase getAllDataOfArtistUseCase;
    private final GetNextTimeTableOfArtistUseCase getNextTimeTableOfArtistUseCase;
    private final FavorArtistUseCase favorArtistUseCase;

    /**
     * The same repository is passed to every use case, so all of them read and write the same
     * source.
     */
    public UseCases(IFesRepository fesRepository) {
        // Must stay above the next three lines, which read this field.
        getExpiredNewsUseCase = new GetExpiredNewsUseCase(fesRepository);
        getFlashReportUseCase = new GetFlashReportUseCase(fesRepository, getExpiredNewsUseCase);
        getPromoterNewsUseCase = new GetPromoterNewsUseCase(fesRepository, getExpiredNewsUseCase);
        getNewsSequenceUseCase = new GetNewsSequenceUseCase(fesRepository, getExpiredNewsUseCase);
        // The remaining use cases depend only on the repository, so their order is free.
        getRelatedDataOfArtistUseCase = new GetRelatedDataOfArtistUseCase(fesRepository);
        getAllDataOfArtistUseCase = new GetAllDataOfArtistUseCase(fesRepository);
        getNextTimeTableOfArtistUseCase = new GetNextTimeTableOfArtistUseCase(fesRepository);
        favorArtistUseCase = new FavorArtistUseCase(fesRepository);
    }

    public GetFlashReportUseCase getGetFlashReportUseCase() {
        return getFlashReportUseCase;
    }

    public GetPromoterNewsUseCase getGetPromoterNewsUseCase() {
        return getPromoterNewsUseCase;
    }

    public GetNewsSequenceUseCase getGetNewsSequenceUseCase() {
        return getNewsSequenceUseCase;
    }

    public GetRelatedDataOfArtistUseCase getGetRelatedDataOfArtistUseCase() {
        return getRelatedDataOfArtistUseCase;
    }

    public GetAllDataOfArtistUseCase getGetAllDataOfArtistUseCase() {
        return getAllDataOfArtistUseCase;
    }

    public GetNextTimeTableOfArtistUseCase getGetNextTimeTableOfArtistUseCase() {
        return getNextTimeTableOfArtistUseCase;
    }

    public FavorArtistUseCase getFavorArtistUseCase() {
        return favorArtistUseCase;
    }
}
