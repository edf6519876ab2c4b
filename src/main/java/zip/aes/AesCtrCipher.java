/*
 * Transforms a byte range in place with AES in counter mode, one 16-byte chunk at a time. Each
 * chunk is first fed to the MAC as it arrives. Then blockCounter is written little-endian into
 * keyStreamBlock and run through an inlined AES block encryption that uses aesEngine's round keys
 * and tables. The result in counterBlock is XORed into the chunk. blockCounter carries over
 * between calls and advances for every chunk, even a short one, so calls must supply the stream in
 * order and only the last may end mid-block.
 */
package zip.aes;

import zipengine.AesEngine;
import zipmac.MessageAuthCode;

import net.lingala.zip4j.exception.ZipException;

public final class AesCtrCipher implements StreamCipher {
    /**
     * Sees each chunk's bytes before they are XORed, so it covers the data as passed in rather
     * than the result.
     */
    public MessageAuthCode mac;
    /**
     * Supplies roundKeys, rounds and the shared tables; its state0 to state3 fields are
     * overwritten as working state on every chunk.
     */
    public AesEngine aesEngine;
    /**
     * Receives the 16 encrypted counter bytes, the key stream XORed into the current chunk.
     */
    public byte[] counterBlock;
    /**
     * Encryption input rebuilt for each chunk: four little-endian counter bytes followed by twelve
     * zeros.
     */
    public byte[] keyStreamBlock;
    /**
     * Advances by one per chunk and is not reset by transform.
     */
    public int blockCounter;

    // CTR mode: each 16-byte chunk is fed to the MAC first, then XORed with the
    // AES encryption of the little-endian block counter.
    @Override
    public final int transform(int offset, byte[] buffer, int length) throws ZipException {
        byte[] counterBlock = this.counterBlock;
        byte[] blockBuffer = this.keyStreamBlock;
        // Steps through the range in 16-byte chunks; a zero length skips the loop and returns 0
        // with the counter unchanged.
        for (int byteOffset = offset; byteOffset < offset + length; byteOffset += 16) {
            int blockLength = 16;
            // Only the last chunk can be short: with offset 0 and length 20, chunks start at 0 and
            // 16, and the second has blockLength 20 - 16 = 4.
            if (byteOffset + 16 > offset + length) {
                blockLength = (offset + length) - byteOffset;
            }
            mac.update(buffer, byteOffset, blockLength);
            int blockCounter = this.blockCounter;
            // Counter in little-endian order, e.g. blockCounter 258 gives bytes 02 01 00 00; bytes
            // 4 to 15 are zeroed each time because the array is reused.
            blockBuffer[0] = (byte) blockCounter;
            blockBuffer[1] = (byte) (blockCounter >> 8);
            blockBuffer[2] = (byte) (blockCounter >> 16);
            blockBuffer[3] = (byte) (blockCounter >> 24);
            for (int fill = 4; fill <= 15; fill++) {
                blockBuffer[fill] = 0;
            }
            AesEngine engine = aesEngine;
            int[][] roundKeys = engine.roundKeys;
            // Checked per chunk, after the MAC update, so a failure leaves the MAC fed with this
            // chunk but the buffer unchanged.
            if (roundKeys == null) {
                throw new ZipException("AES engine not initialised");
            }
            if (16 > blockBuffer.length) {
                throw new ZipException("input buffer too short");
            }
            if (16 > counterBlock.length) {
                throw new ZipException("output buffer too short");
            }

            // Packs each group of four bytes little-endian into a word; the top byte needs no mask
            // because shifting left by 24 discards its sign-extended bits.
            int s0 = (blockBuffer[0] & 255) | ((blockBuffer[1] & 255) << 8)
                    | ((blockBuffer[2] & 255) << 16) | (blockBuffer[3] << 24);
            int s1 = (blockBuffer[4] & 255) | ((blockBuffer[5] & 255) << 8)
                    | ((blockBuffer[6] & 255) << 16) | (blockBuffer[7] << 24);
            int s2 = (blockBuffer[8] & 255) | ((blockBuffer[9] & 255) << 8)
                    | ((blockBuffer[10] & 255) << 16) | (blockBuffer[11] << 24);
            int s3 = (blockBuffer[12] & 255) | ((blockBuffer[13] & 255) << 8)
                    | ((blockBuffer[14] & 255) << 16) | (blockBuffer[15] << 24);

            int[] firstKey = roundKeys[0];
            engine.state0 = s0 ^ firstKey[0];
            engine.state1 = firstKey[1] ^ s1;
            engine.state2 = firstKey[2] ^ s2;
            engine.state3 = firstKey[3] ^ s3;

            // encTable is one combined lookup table for a full round; rotating an entry by 24, 16
            // or 8 bits gives the entry for the other byte positions.
            int[] encTable = AesEngine.encTable;
            int round = 1;
            // Two full rounds per iteration
            while (round < engine.rounds - 1) {
                int t0 = encTable[engine.state0 & 255]
                        ^ AesEngine.rotate(encTable[(engine.state1 >> 8) & 255], 24)
                        ^ AesEngine.rotate(encTable[(engine.state2 >> 16) & 255], 16)
                        ^ AesEngine.rotate(encTable[(engine.state3 >> 24) & 255], 8)
                        ^ roundKeys[round][0];
                int t1 = encTable[engine.state1 & 255]
                        ^ AesEngine.rotate(encTable[(engine.state2 >> 8) & 255], 24)
                        ^ AesEngine.rotate(encTable[(engine.state3 >> 16) & 255], 16)
                        ^ AesEngine.rotate(encTable[(engine.state0 >> 24) & 255], 8)
                        ^ roundKeys[round][1];
                int t2 = encTable[engine.state2 & 255]
                        ^ AesEngine.rotate(encTable[(engine.state3 >> 8) & 255], 24)
                        ^ AesEngine.rotate(encTable[(engine.state0 >> 16) & 255], 16)
                        ^ AesEngine.rotate(encTable[(engine.state1 >> 24) & 255], 8)
                        ^ roundKeys[round][2];
                int t3 = encTable[engine.state3 & 255]
                        ^ AesEngine.rotate(encTable[(engine.state0 >> 8) & 255], 24)
                        ^ AesEngine.rotate(encTable[(engine.state1 >> 16) & 255], 16)
                        ^ AesEngine.rotate(encTable[(engine.state2 >> 24) & 255], 8)
                        ^ roundKeys[round][3];
                int nextRound = round + 1;
                engine.state0 = encTable[t0 & 255]
                        ^ AesEngine.rotate(encTable[(t1 >> 8) & 255], 24)
                        ^ AesEngine.rotate(encTable[(t2 >> 16) & 255], 16)
                        ^ AesEngine.rotate(encTable[(t3 >> 24) & 255], 8)
                        ^ roundKeys[nextRound][0];
                engine.state1 = encTable[t1 & 255]
                        ^ AesEngine.rotate(encTable[(t2 >> 8) & 255], 24)
                        ^ AesEngine.rotate(encTable[(t3 >> 16) & 255], 16)
                        ^ AesEngine.rotate(encTable[(t0 >> 24) & 255], 8)
                        ^ roundKeys[nextRound][1];
                engine.state2 = encTable[t2 & 255]
                        ^ AesEngine.rotate(encTable[(t3 >> 8) & 255], 24)
                        ^ AesEngine.rotate(encTable[(t0 >> 16) & 255], 16)
                        ^ AesEngine.rotate(encTable[(t1 >> 24) & 255], 8)
                        ^ roundKeys[nextRound][2];
                engine.state3 = encTable[t3 & 255]
                        ^ AesEngine.rotate(encTable[(t0 >> 8) & 255], 24)
                        ^ AesEngine.rotate(encTable[(t1 >> 16) & 255], 16)
                        ^ AesEngine.rotate(encTable[(t2 >> 24) & 255], 8)
                        ^ roundKeys[nextRound][3];
                round += 2;
            }

            // Last full round, using roundKeys[round], which is rounds - 1 after the loop.
            int t0 = encTable[engine.state0 & 255]
                    ^ AesEngine.rotate(encTable[(engine.state1 >> 8) & 255], 24)
                    ^ AesEngine.rotate(encTable[(engine.state2 >> 16) & 255], 16)
                    ^ AesEngine.rotate(encTable[(engine.state3 >> 24) & 255], 8)
                    ^ roundKeys[round][0];
            int t1 = encTable[engine.state1 & 255]
                    ^ AesEngine.rotate(encTable[(engine.state2 >> 8) & 255], 24)
                    ^ AesEngine.rotate(encTable[(engine.state3 >> 16) & 255], 16)
                    ^ AesEngine.rotate(encTable[(engine.state0 >> 24) & 255], 8)
                    ^ roundKeys[round][1];
            int t2 = encTable[engine.state2 & 255]
                    ^ AesEngine.rotate(encTable[(engine.state3 >> 8) & 255], 24)
                    ^ AesEngine.rotate(encTable[(engine.state0 >> 16) & 255], 16)
                    ^ AesEngine.rotate(encTable[(engine.state1 >> 24) & 255], 8)
                    ^ roundKeys[round][2];
            int t3 = encTable[engine.state3 & 255]
                    ^ AesEngine.rotate(encTable[(engine.state0 >> 8) & 255], 24)
                    ^ AesEngine.rotate(encTable[(engine.state1 >> 16) & 255], 16)
                    ^ AesEngine.rotate(encTable[(engine.state2 >> 24) & 255], 8)
                    ^ roundKeys[round][3];

            // Final round: S-box substitution only
            byte[] sBox = AesEngine.sBox;
            // The final round skips the column mixing, using plain S-box bytes and roundKeys[round
            // + 1], the key at index rounds.
            int[] lastKey = roundKeys[round + 1];
            // S-box bytes are masked to 0..255 before shifting, except the top one, whose sign
            // bits are shifted out.
            int out0 = (sBox[t0 & 255] & 255) ^ ((sBox[(t1 >> 8) & 255] & 255) << 8)
                    ^ ((sBox[(t2 >> 16) & 255] & 255) << 16) ^ (sBox[(t3 >> 24) & 255] << 24) ^ lastKey[0];
            engine.state0 = out0;
            int out1 = (sBox[t1 & 255] & 255) ^ ((sBox[(t2 >> 8) & 255] & 255) << 8)
                    ^ ((sBox[(t3 >> 16) & 255] & 255) << 16) ^ (sBox[(t0 >> 24) & 255] << 24) ^ lastKey[1];
            engine.state1 = out1;
            int out2 = (sBox[t2 & 255] & 255) ^ ((sBox[(t3 >> 8) & 255] & 255) << 8)
                    ^ ((sBox[(t0 >> 16) & 255] & 255) << 16) ^ (sBox[(t1 >> 24) & 255] << 24) ^ lastKey[2];
            engine.state2 = out2;
            int out3 = (sBox[t3 & 255] & 255) ^ ((sBox[(t0 >> 8) & 255] & 255) << 8)
                    ^ ((sBox[(t1 >> 16) & 255] & 255) << 16) ^ (sBox[(t2 >> 24) & 255] << 24) ^ lastKey[3];
            engine.state3 = out3;

            // Unpacks the four words little-endian, mirroring the packing above, into the 16
            // key-stream bytes.
            counterBlock[0] = (byte) out0;
            counterBlock[1] = (byte) (out0 >> 8);
            counterBlock[2] = (byte) (out0 >> 16);
            counterBlock[3] = (byte) (out0 >> 24);
            counterBlock[4] = (byte) out1;
            counterBlock[5] = (byte) (out1 >> 8);
            counterBlock[6] = (byte) (out1 >> 16);
            counterBlock[7] = (byte) (out1 >> 24);
            counterBlock[8] = (byte) out2;
            counterBlock[9] = (byte) (out2 >> 8);
            counterBlock[10] = (byte) (out2 >> 16);
            counterBlock[11] = (byte) (out2 >> 24);
            counterBlock[12] = (byte) out3;
            counterBlock[13] = (byte) (out3 >> 8);
            counterBlock[14] = (byte) (out3 >> 16);
            counterBlock[15] = (byte) (out3 >> 24);
            // XORs only blockLength bytes, so bytes past offset + length are never touched, even
            // on a short chunk.
            for (int index = 0; index < blockLength; index++) {
                buffer[byteOffset + index] = (byte) (buffer[byteOffset + index] ^ counterBlock[index]);
            }
            this.blockCounter++;
        }
        return length;
    }
}
