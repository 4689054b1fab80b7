/*
 * Writes fields to an Android Parcel, each behind a back-patched size header, and reads them back
 * by scanning headers between a start and end position. The copy method opens a nested reader over
 * the current region.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

/**
 * Parcel-backed versioned parcel; every field is written as a size header and a tag followed by its data.
 */
public final class ParcelVersionedParcel extends VersionedParcel {

/*## SECTION 1: Fields	###########################################################################*/

	public final SparseIntArray offsets = new SparseIntArray();
	/**
	 * Field whose size slot still holds the placeholder 0; -1 means no field has been started.
	 */
	public int openMarker = -1;
	public int currentField = -1;
	public final Parcel parcel;
	public final int startPosition;
	public final int endPosition;
	/**
	 * Read cursor: parcel offset of the next unscanned field header, advanced by each field's
	 * stored size.
	 */
	public int position;
	public final String indent;

/*## SECTION 2: Constructors	#####################################################################*/

	public ParcelVersionedParcel(Parcel source) {
		this(source, source.dataPosition(), source.dataSize(), "", new ArrayMap(),
			new ArrayMap(), new ArrayMap());
	}

	public ParcelVersionedParcel(Parcel parcel, int offset, int end, String indent,
	                              ArrayMap p, ArrayMap s,
	                              ArrayMap t) {

		super(p, s, t);
		this.parcel = parcel;
		startPosition = offset;
		endPosition = end;
		position = startPosition;
		this.indent = indent;
	}

/*## SECTION 3: Methods	#########################################################################*/

/* section 3.1: Public methods */

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final ParcelVersionedParcel copy() {
		int position = parcel.dataPosition();
		int end = this.position;
		// A cursor still at startPosition means no field has been scanned, so the nested reader
		// runs to this reader's end; otherwise it stops at the next unscanned header.
		if (this.position == startPosition) { end = endPosition; }
		final String finalIndent = indent + "  ";
		return new ParcelVersionedParcel(parcel, position, end, finalIndent,
			readCache, writeCache, parcelizerCache);
	}

/* section 3.2: Implemented or overridden methods */

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean skipToTag(int tag) {
		while (position < endPosition) {
			if (currentField == tag) { return true; }
			// Tags are compared by their decimal text, so if the current tag sorts after the
			// requested one (7 against 3), the scan stops with false.
			if (String.valueOf(currentField).compareTo(String.valueOf(tag)) > 0) {
				return false;
			}
			parcel.setDataPosition(position);
			// Each field starts with its total size followed by its tag
			int size = parcel.readInt();
			currentField = parcel.readInt();
			// The stored size includes the 8-byte header, so a field holding one int has size 12
			// and this jumps straight to the next header.
			position += size;
		}

		return currentField == tag;
	}

	/**
	 * Back-patches the open field's size before starting a new one. With its slot at 100 and the
	 * write position at 120, it writes 20 at 100 and returns to 120.
	 */
	@Override
	public final void beginField(int field) {
		if (openMarker >= 0) {
			int savepos = offsets.get(openMarker);
			int position = parcel.dataPosition();
			parcel.setDataPosition(savepos);
			parcel.writeInt(position - savepos);
			parcel.setDataPosition(position);
		}
		openMarker = field;

		offsets.put(field, parcel.dataPosition());
		parcel.writeInt(0); // Reserve room for pos
		parcel.writeInt(field);
	}
}
