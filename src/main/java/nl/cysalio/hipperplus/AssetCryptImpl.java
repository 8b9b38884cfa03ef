/*
 * The asset decryption handed to the runtime. This build ships no encrypted assets, so it holds
 * nothing to decrypt, and no decoder is written here.
 */
package nl.cysalio.hipperplus;

import org.appcelerator.kroll.util.KrollAssetHelper;

public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
}
