package app.parcel;

import androidx.collection.ArrayMap;

/**
 * Base of the versioned parcels: holds the three caches a parcel hands on to its copies; the
 * subclass lays out the fields.
 */
public abstract class VersionedParcel {

	protected final ArrayMap readCache;
	protected final ArrayMap writeCache;
	protected final ArrayMap parcelizerCache;

	/**
	 * The caches are stored by reference, not copied, so copies made by copy() can share them with
	 * this parcel.
	 */
	public VersionedParcel(ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
		this.readCache = readCache;
		this.writeCache = writeCache;
		this.parcelizerCache = parcelizerCache;
	}

	/**
	 * A parcel that reads on from where this one stands.
	 */
	public abstract VersionedParcel copy();

	/**
	 * Moves to the field with this tag; false when it is not there.
	 */
	public abstract boolean skipToTag(int tag);

	/**
	 * Starts writing the field with this tag.
	 */
	public abstract void beginField(int field);
}
