/*
 * One Comparator whose ordering is chosen by the kind passed to the constructor. compare casts
 * both arguments to the type that kind expects, so using a kind with other element types throws
 * ClassCastException. Kinds cover byte arrays, strings, files by time or name, keyed records,
 * priorities, scores, timestamps, integers with -1 first, match candidates and weighted items. Any
 * kind other than 0 to 18 orders weighted items by weight.
 */
package app.util;

import com.huawei.hms.hihealth.data.ActivitySummary;
import com.huawei.hms.hihealth.data.SampleSection;

import crashlytics.storage.EventStore;

import entries.Entry;
import keyed.KeyedEntry;
import keyed.KeyedItem;
import keyed.KeyedRecord;
import keyed.KeyedValue;

import items.WeightedItem;

import java.io.File;
import java.util.Comparator;

import matching.MatchCandidate;

import ranking.PriorityEntry;

import scoring.ScoredItem;

import tracks.Candidate;
import tracks.TimedEntry;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {

            case 0: { // Shorter arrays first, then byte by byte
                byte[] bytesA = (byte[]) a;
                byte[] bytesB = (byte[]) b;

                if (bytesA.length != bytesB.length) {
                    // Lengths are never negative, so this difference cannot overflow.
                    return bytesA.length - bytesB.length;
                }

                for (int i = 0; i < bytesA.length; i++) {
                    byte byteA = bytesA[i];
                    byte byteB = bytesB[i];
                    if (byteA != byteB) {
                        // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01.
                        return byteA - byteB;
                    }
                }

                return 0;
            }

            case 1: // Natural String ordering
                return ((String) a).compareTo((String) b);

            case 2: // Ordering of sample sections defined by ActivitySummary
                return ActivitySummary.a((SampleSection) a,
                                                           (SampleSection) b);

            case 3: { // Reverse order by file last-modified time
                File fileA = (File) a;
                File fileB = (File) b;
                // Arguments are swapped, so the newest file comes first. File.lastModified returns
                // 0 for a missing file, which places it last.
                return Long.compare(fileB.lastModified(),
                                    fileA.lastModified());
            }

            case 4: { // Ascending by key
                Entry recA = (Entry) a;
                Entry recB = (Entry) b;
                return ((KeyedEntry) recA).key
                        .compareTo(
                                ((KeyedEntry) recB).key);
            }

            case 5: { // Descending by priority
                PriorityEntry snB = (PriorityEntry) a;
                PriorityEntry snA = (PriorityEntry) b;
                // b's priority is compared against a's, so 5 sorts before 2.
                return Integer.compare(snA.priority, snB.priority);
            }

            case 6: { // Reverse filename order
                File fileB = (File) a;
                File fileA = (File) b;
                // b's name is compared with a's, so "z.log" sorts before "a.log".
                return fileA.getName().compareTo(fileB.getName());
            }

            case 7: { // Compare first maxEvents characters of the file names
                File fileA = (File) a;
                File fileB = (File) b;
                int maxEvent = EventStore.maxEvents;
                // Every name must be at least EventStore.maxEvents characters long, or substring
                // throws StringIndexOutOfBoundsException. Characters beyond that prefix never
                // affect the order.
                String substringA = fileA.getName().substring(0, maxEvent);
                String substringB = fileB.getName().substring(0, maxEvent);
                return substringA.compareTo(substringB);
            }

            case 8: { // Ascending by source index
                Candidate peer2 = (Candidate) a;
                Candidate peer1 = (Candidate) b;
                // Integer.compare keeps the order correct even for indexes far apart, where
                // subtraction could overflow.
                return Integer.compare(peer2.source.index, peer1.source.index);
            }

            case 9: { // Ascending by timestamp
                TimedEntry entry1 = (TimedEntry) a;
                TimedEntry entry2 = (TimedEntry) b;
                return Long.compare(entry1.timestamp, entry2.timestamp);
            }

            case 10: { // Ascending by key
                KeyedRecord statsA = (KeyedRecord) a;
                KeyedRecord statsB = (KeyedRecord) b;
                return Integer.valueOf(statsA.key.compareTo(statsB.key));
            }

            case 11: { // Ascending by key
                KeyedItem entryZZ = (KeyedItem) a;
                KeyedItem entryYY = (KeyedItem) b;
                return Integer.valueOf(entryZZ.key.compareTo(entryYY.key));
            }

            case 12: { // Ascending by key
                KeyedValue entryB = (KeyedValue) a;
                KeyedValue entryA = (KeyedValue) b;
                return Integer.valueOf(entryB.key.compareTo(entryA.key));
            }

            case 13: { // Descending by score
                ScoredItem peerB = (ScoredItem) b;
                ScoredItem peerA = (ScoredItem) a;
                // b.score - a.score puts higher scores first, so 9 sorts before 4.
                return peerB.score - peerA.score;
            }

            case 14: { // -1 sorts before every other value, the rest ascending
                Integer indexA = (Integer) a;
                Integer indexB = (Integer) b;

                // The Integers unbox for ==, so -1 matches by value. For example, [3, -1, 1] sorts
                // to [-1, 1, 3].
                if (indexA == -1) {
                    return indexB == -1 ? 0 : -1;
                }

                if (indexB == -1) {
                    return 1;
                }

                return indexA - indexB;
            }

            case 15: { // All values are treated as equal
                Integer priorityA = (Integer) a;
                Integer priorityB = (Integer) b;
                int[] tbp = u3.k_2.d;
                // Returning 0 for every pair lets a stable sort such as Collections.sort keep the
                // input order.
                return 0;
            }

            case 16: { // secondaryScore desc → label asc → detail asc
                MatchCandidate m1 = (MatchCandidate) a;
                MatchCandidate m2 = (MatchCandidate) b;

                // The operands are swapped only for the score, so a higher secondaryScore comes
                // first, while equal scores fall back to ascending label and then detail.
                int result = Integer.compare(m2.secondaryScore, m1.secondaryScore);
                if (result == 0) {
                    result = m1.label.compareTo(m2.label);
                    if (result == 0) {
                        result = m1.detail.compareTo(m2.detail);
                    }
                }
                return result;
            }

            case 17: { // primaryScore desc → label desc → detail desc
                MatchCandidate ma = (MatchCandidate) a;
                MatchCandidate mb = (MatchCandidate) b;

                int depthA = ma.primaryScore;
                int depthB = mb.primaryScore;

                // All three keys are compared b-first, so each one sorts in descending order.
                int cmp = Integer.compare(depthB, depthA);
                if (cmp == 0) {
                    cmp = mb.label.compareTo(ma.label);
                    if (cmp == 0) {
                        cmp = mb.detail.compareTo(ma.detail);
                    }
                }
                return cmp;
            }

            case 18: { // Ascending by order
                WeightedItem categoryB = (WeightedItem) a;
                WeightedItem categoryA = (WeightedItem) b;
                // Despite the local names, a's order minus b's order sorts ascending, so 1 comes
                // before 3.
                return categoryB.order - categoryA.order;
            }

            default: { // Ascending by weight
                WeightedItem entryV = (WeightedItem) a;
                WeightedItem entryW = (WeightedItem) b;
                // Float.compare puts NaN after every other weight and -0.0 before 0.0.
                return Float.compare(entryV.weight, entryW.weight);
            }
        }
    }
}
