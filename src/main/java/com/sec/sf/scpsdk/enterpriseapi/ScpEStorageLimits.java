package com.sec.sf.scpsdk.enterpriseapi;

public class ScpEStorageLimits {

    // Maximum number of files allowed to store
    int maxFileCount;

    // current number of files stored by the user
    int currentFileCount;

    // maximum storage size allowed
    int maxStorageSize;

    // current storage size
    int currentStorageSize;

    /** default constructor */

    public ScpEStorageLimits() {

        // All values are primitive ints, so an absent value reads as 0. Sizes above
        // Integer.MAX_VALUE cannot be held.
        maxFileCount = currentFileCount = maxStorageSize = currentStorageSize = 0;
    }

    /** Copy constructor */

    public ScpEStorageLimits(ScpEStorageLimits rhs) {

        maxFileCount = rhs.maxFileCount;
        currentFileCount = rhs.currentFileCount;
        maxStorageSize = rhs.maxStorageSize;
        currentStorageSize = rhs.currentStorageSize;
    }

    public int maxFileCount() { return maxFileCount; }

    public int currentFileCount() { return currentFileCount; }

    public int maxStorageSize() { return maxStorageSize; }

    public int currentStorageSize() { return currentStorageSize; }
}
