// Stands in for ZXing's ReedSolomonDecoder (handing on to the real one); holds only the members the app's code uses.
package Y7;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }

    /**
     * Corrects the codewords in place, a being the Galois field.
     */
    public void u(int[] received, int twoS) throws ReedSolomonException {
        new ReedSolomonDecoder((GenericGF) a).decode(received, twoS);
    }
}
