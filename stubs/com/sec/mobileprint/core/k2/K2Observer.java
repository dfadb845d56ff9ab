// Stand-in for the document renderer's observer interface: the renderer reports the progress and
// end of opening a document through these calls.
package com.sec.mobileprint.core.k2;

public interface K2Observer {
    void notifyStartFileLoading();

    void notifyLoadedPage(int pageNum);

    void notifyReLoadedImagePage(int pageNum);

    void notifyFileLoadingFinished();

    void notifyCannotOpenFile();

    void notifyMemoryOverflow();

    void notifyUpdatablePage(int pageNum);

    void notifyPDFInputPassword();
}
