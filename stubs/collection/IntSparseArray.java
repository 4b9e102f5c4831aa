package collection;

/** Stand-in for androidx.collection's SparseArrayCompat, whose size, key and value arrays are not public, as the merged piece loader.manager (androidx.loader's LoaderManagerImpl and its view model) reads them. */
public class IntSparseArray {
    public int size;
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
}
