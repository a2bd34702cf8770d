// PLAIN STAND-IN for the core library's SRF0205BO_4G (NF-e layout 4.00): generates the document's file for the transmitter (see GeradorArquivoNFe).
package sam.business.srf;

/** SRF0205BO_3G's generation with the layout version 4.00. */
public class SRF0205BO_4G extends SRF0205BO_3G {

	public SRF0205BO_4G() {
		super("4.00");
	}
}
