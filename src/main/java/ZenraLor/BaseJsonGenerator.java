package ZenraLor;

import WifeHourlyRepresentative.DupDetector;
import WifeHourlyRepresentative.ContextHelper;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.SerializableString;

import java.io.IOException;
import java.math.BigDecimal;

public abstract class BaseJsonGenerator extends JsonGenerator
{
    /**
     * Bitmask of enabled features
     */
    protected int features;

    /**
     * ObjectCodec 对象
     */
    protected ObjectCodec objectCodec;

    /**
     * Whether numbers are written as strings
     */
    protected boolean cfgNumbersAsStrings;

    /**
     * Current output context, with optional duplicate detection
     */
    protected DupDetector dupDetector;

    /**
     * Flag that indicates whether generator is closed or not. Gets
     * set when it is closed by an explicit call
     * ({@link #close}).
     */
    protected boolean closed;

    /**
     * Features whose changes require cached state to be updated.
     */
    protected final static int CONTROLLED_FEATURES = Feature.WRITE_NUMBERS_AS_STRINGS.getMask()
            | Feature.ESCAPE_NON_ASCII.getMask()
            | Feature.STRICT_DUPLICATE_DETECTION.getMask();

    protected BaseJsonGenerator( final int features,
                                        final ObjectCodec codec )
    {
        this.features = features;
        this.objectCodec = codec;
        // The root context gets a detector only if STRICT_DUPLICATE_DETECTION is in the initial
        // mask. Otherwise it has none, and duplicate checks stay off until the feature is turned
        // on.
        dupDetector = DupDetector.rootDetector( ( Feature.STRICT_DUPLICATE_DETECTION.enabledIn( features ) ) ? ContextHelper.newContext( this )
                : null );

        // This value is cached, so it must be refreshed on every path that changes the flag:
        // disable, setFeatureMask and overrideStdFeatures.
        cfgNumbersAsStrings = isEnabled( Feature.WRITE_NUMBERS_AS_STRINGS );
    }

    @Override
    public JsonStreamContext getOutputContext() { return dupDetector; }

    @Override
    public void close() throws IOException
    {
        closed = true;
    }

    /**
     * Checks that a value may be written in the current context.
     *
     * @param typeMsg Description of the write being attempted
     */
    protected abstract void _verifyValueWrite( final String typeMsg )
            throws IOException;

    @Override
    public JsonGenerator disable( final Feature f )
    {
        final int mask = f.getMask();
        // The bit is cleared before any cached state is touched. Features outside
        // CONTROLLED_FEATURES need nothing more.
        features &= ~mask;

        // Some features need their cached state updated immediately
        if( ( mask & CONTROLLED_FEATURES ) != 0 )
        {
            if( f == Feature.WRITE_NUMBERS_AS_STRINGS )
            {
                cfgNumbersAsStrings = false;
            }
            else if( f == Feature.ESCAPE_NON_ASCII )
            {
                // This uses the same value that checkStdFeatureChanges sets when ESCAPE_NON_ASCII
                // is switched off.
                setHighestNonEscapedChar( 0 );
            }
            else if( f == Feature.STRICT_DUPLICATE_DETECTION )
            {
                // This swaps in a context with no detector, which turns off duplicate checks for
                // later writes.
                dupDetector = dupDetector.withDetector( null );
            }
        }
        return this;
    }

    /**
     * Returns the bitmask of currently enabled features.
     */
    @Override
    public int getFeatureMask() { return features; }

    @Override
    public void writeRawValue( final String text )
            throws IOException
    {
        _verifyValueWrite( "write raw value" );
        writeRaw( text );
    }

    @Override
    public void writeObjectRef( final Object referenced )
    {
        // Nothing is written here. The reference only goes through the duplicate check.
        dupDetector.checkDuplicate( referenced );
    }

    public final boolean isEnabled( final Feature f )
    {
        return ( features & f.getMask() ) != 0;
    }

    @Override
    @Deprecated
    public JsonGenerator setFeatureMask( final int newMask )
    {
        // XOR keeps the bits that differ. For example, features 0b0101 and newMask 0b0110 give
        // changed 0b0011.
        final int changed = features ^ newMask;
        features = newMask;
        if( changed != 0 )
        {
            checkStdFeatureChanges( newMask, changed );
        }
        return this;
    }

    /**
     * Helper method called when there is a change to standard <code>Feature</code> flags,
     * to allow taking action if any changes need to be made
     *
     * @param newFeatureFlags Bitflag of standard on/off features, after modifications (if any)
     * @param changedFeatures Bitflag of features that have changed (added/deleted)
     */
    protected void checkStdFeatureChanges( final int newFeatureFlags,
                                           final int changedFeatures )
    {
        if( ( changedFeatures & CONTROLLED_FEATURES ) != 0 )
        {
            // This is recomputed whenever any controlled bit changes, even if only a different
            // controlled feature flipped.
            cfgNumbersAsStrings = Feature.WRITE_NUMBERS_AS_STRINGS.enabledIn( newFeatureFlags );
            if( Feature.ESCAPE_NON_ASCII.enabledIn( changedFeatures ) )
            {
                if( Feature.ESCAPE_NON_ASCII.enabledIn( newFeatureFlags ) )
                {
                    // 127 is the highest ASCII code point, so every character above it is escaped.
                    setHighestNonEscapedChar( 127 );
                }
                else
                {
                    setHighestNonEscapedChar( 0 );
                }
            }
            if( Feature.STRICT_DUPLICATE_DETECTION.enabledIn( changedFeatures ) )
            {
                if( Feature.STRICT_DUPLICATE_DETECTION.enabledIn( newFeatureFlags ) )
                {
                    // enable duplicate detection as requested
                    if( dupDetector.getDetector() == null )
                    { // but only if no detector is set yet
                        dupDetector = dupDetector.withDetector( ContextHelper.newContext( this ) );
                    }
                }
                else
                {
                    dupDetector = dupDetector.withDetector( null );
                }
            }
        }
    }

    @Override
    public void writeRawValue( final SerializableString raw )
            throws IOException
    {
        _verifyValueWrite( "write raw value" );
        writeRaw( raw );
    }

    /* /**********************************************************************
     /* Internal methods
     /************************************************************************
     */

    /**
     * Helper method called to calculate combination of multi-byte surrogate character that was split
     * (by definition) between buffer segments, or is otherwise invalid.
     *
     * @param firstPart First part read (from preceding buffer segment) of the multi-segment surrogate
     * 
     * @return Unicode value of the combined surrogate
     */
    protected final int convertSurrogate( final int firstPart,
                                          final int secondPart )
            throws IOException
    {
        // Ok, then, is the second part valid?
        if( secondPart < 0xDC00 || secondPart > 0xDFFF )
        {
            // _reportError throws, so the combination below runs only when the low half lies in
            // 0xDC00 to 0xDFFF. firstPart is not checked here and is assumed to lie in 0xD800 to
            // 0xDBFF.
            _reportError(
                    "Incomplete surrogate pair: first char 0x" + Integer.toHexString( firstPart ) + ", second 0x" + Integer.toHexString( secondPart ) );
        }
        // For example, 0xD83D and 0xDE00 give 0x10000 + (0x3D << 10) + 0x200 = 0x10000 + 0xF400 +
        // 0x200 = 0x1F600.
        final int ch = 0x10000 + ( ( firstPart - 0xD800 ) << 10 ) + ( secondPart - 0xDC00 );
        return ch;
    }

    protected String asString( final BigDecimal value )
            throws IOException
    {
        if( isEnabled( Feature.WRITE_BIGDECIMAL_AS_PLAIN ) )
        {
            int scale = value.scale();
            // Plain output of an extreme scale would be huge. For example, a scale of -10000 would
            // print more than 10000 digits, so the scale is limited to ±9999.
            if( scale < -9999 || scale > 9999 )
            {
                _reportError(
                        String.format( "Attempt to write plain `java.math.BigDecimal` (see JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN) with illegal scale (%d): needs to be between [-%d, %d]",
                                scale, 9999, 9999 ) );
            }
            return value.toPlainString();
        }
        return value.toString();
    }

    @Override
    public JsonGenerator overrideStdFeatures( final int values,
                                              final int mask )
    {
        final int currentFlags = features;
        // Only masked bits take their value from values. For example, current 0b1100, mask 0b0110
        // and values 0b0010 give 0b1010, so changed is 0b0110.
        final int newFlags = ( currentFlags & ~mask ) | ( values & mask );
        final int changed = currentFlags ^ newFlags;

        // When nothing changes, both the assignment and the cache refresh are skipped.
        if( changed != 0 )
        {
            features = newFlags;
            checkStdFeatureChanges( newFlags, changed );
        }
        return this;
    }

    @Override
    public void writeObject( final Object pojo )
            throws IOException
    {
        // Null becomes JSON null even when no codec is set.
        if( pojo == null )
        {
            writeNull();
        }
        else if( objectCodec != null )
        {
            objectCodec.writeValue( this, pojo );
        }
        else
        {
            // Without a codec, this falls back to the generator's own basic-type writer.
            _writeSimpleObject( pojo );
        }
    }
}
