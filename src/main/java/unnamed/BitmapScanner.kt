/*
 * Lazily walks a scatter set's metadata words as a sequence generator. It yields each element that
 * sits in a full slot, and writes that slot's index into indexHolder just before the yield. Each
 * metadata Long packs eight one-byte slot controls, read lowest byte first by shifting right by 8.
 * invokeSuspend is a hand-built state machine: the first run starts at word 0, and every yield
 * copies the scan cursor into the fields so the next resume continues after the slot just yielded.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BitmapScanner(
    @JvmField val initialTable: ScatterSetView,
    @JvmField val indexHolder: IndexHolder,
    u: Continuation?,
) : CoroutineLambda(2, u), TwoArgFunction {
    @JvmField var target: IndexHolder? = null
    @JvmField var table: ScatterSetView? = null
    @JvmField var words: LongArray? = null
    @JvmField var lastIndex: Int = 0
    @JvmField var wordIndex: Int = 0
    @JvmField var bytesInWord: Int = 0
    @JvmField var byteIndex: Int = 0
    @JvmField var word: Long = 0
    /**
     * Set once the first slot has been yielded; it sends the next invokeSuspend into the resume
     * branch, which rebuilds the cursor only from the fields above.
     */
    @JvmField var started: Boolean = false
    @JvmField var scope: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        val yielder = o as SequenceYielder
        val u = o1 as Continuation
        // Each invoke runs a fresh copy bound to the given yielder, so this instance's cursor
        // fields are never advanced by invoke itself.
        val no: BitmapScanner = this.create(u, yielder) as BitmapScanner
        return no.invokeSuspend(Unit)
    }

    override fun create(u: Continuation, s: Any?): Continuation {
        val no: BitmapScanner = BitmapScanner(this.initialTable, this.indexHolder, u)
        no.scope = s
        return no
    }

    override fun invokeSuspend(o: Any?): Any? {
        val r: Boolean = this.started
        var p: Int = 0
        var o1: Int = 0
        var q: Long = 0
        var n: Int
        val m: Int
        val l: LongArray
        val k: ScatterSetView
        val j: IndexHolder
        val s: SequenceYielder
        // true: continue scanning metadata words from word n; false: a full slot was found
        val scanWords: Boolean
        if (r) {
            if (r) {
                p = this.byteIndex
                o1 = this.bytesInWord
                q = this.word
                n = this.wordIndex
                m = this.lastIndex
                l = this.words!!
                k = this.table!!
                j = this.target!!
                s = this.scope as SequenceYielder
                ResultChecks.throwOnFailure(o)
                var nextWord = false
                do {
                    // Step past the slot already yielded before testing the next control byte. The
                    // loop skips bytes with the high bit set until a full one ends it with
                    // scanWords false, which yields that slot directly.
                    q = q shr 8
                    if (++p >= o1) {
                        // Running off a full eight-slot word that is not the last moves to the
                        // next word. Running off the last word ends the sequence.
                        if (o1 == 8 && n != m) {
                            n++
                            nextWord = true
                            break
                        }
                        return Unit
                    }
                } while ((0xffL and q) >= 128L)
                scanWords = nextWord
            } else {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultChecks.throwOnFailure(o)
            s = this.scope as SequenceYielder
            k = this.initialTable
            l = k.set.metadata
            // Words 0 through size - 2 are scanned, so a metadata array with fewer than two words
            // produces an empty sequence.
            m = l.size - 2
            if (m < 0) {
                return Unit
            }
            j = this.indexHolder
            n = 0
            scanWords = true
        }
        if (scanWords) {
            scan@ while (true) {
                q = l[n]
                // skip words whose slots are all empty or deleted
                if ((q.inv() shl 7 and q and -9187201950435737472L) != -9187201950435737472L) {
                    p = 0
                    // the last word holds only 7 usable slots
                    o1 = 8 - ((n - m).inv() ushr 31)
                    while (p < o1) {
                        // a control byte below 0x80 marks a full slot
                        if ((0xffL and q) < 128L) {
                            break@scan
                        }
                        q = q shr 8
                        p++
                    }
                    // Only the last word reads fewer than eight slots, so exhausting it without a
                    // full byte finishes the scan.
                    if (o1 != 8) {
                        return Unit
                    }
                }
                if (n == m) {
                    return Unit
                }
                n++
            }
        }
        // Each word covers eight slots, so word 2, byte 3 gives slot 19.
        val i: Int = (n shl 3) + p
        j.index = i
        val element: Any? = k.set.elements[i]
        // Every local is stored before suspending, because the resume branch restores its state
        // only from these fields.
        this.scope = s
        this.target = j
        this.table = k
        this.words = l
        this.lastIndex = m
        this.wordIndex = n
        this.word = q
        this.bytesInWord = o1
        this.byteIndex = p
        this.started = true
        s.yieldValue(this, element)
        return COROUTINE_SUSPENDED
    }
}
