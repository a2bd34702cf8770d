// Stand-in for the core library's SPPBO: the lot and the series a production document or sub-document receives, from the SPP parameters.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab50;

public class SPPBO extends ProcessoMultitec {

	/**
	 * The lot of the item produced: none when lots are not controlled here (ctrlLoteSerie 1, 2 or 3 as the parameter CTRLLOTESERIE, this
	 * one's level given as nivel), the item is not traceable, or the option (CTRLLOTEOPCAO) is 0 (no lot) or 4 (typed in); otherwise the
	 * document's number, padded to the digits (CTRLLOTEDIGPROD) when given, with the item's code in front when the order (CTRLNUMORDLOTE) is 1.
	 */
	public String obterLote(Ab50 item, int nivel, Integer numero, int ctrlLoteSerie, int opcao, int digitos, int ordem) {
		if (item == null || numero == null || ctrlLoteSerie != nivel || opcao == 0 || opcao == 4) return null;
		if (item.getAb50rastreavel() != null && item.getAb50rastreavel().intValue() == 0) return null;
		return monta(item, numero.toString(), digitos, ordem);
	}

	/** The series, as obterLote with the series parameters; the number is the next one (1) of the item. */
	public String obterSerie(Ab50 item, int nivel, int ctrlLoteSerie, int opcao, int digitos, int ordem) {
		if (item == null || ctrlLoteSerie != nivel || opcao == 0 || opcao == 4) return null;
		if (item.getAb50rastreavel() != null && item.getAb50rastreavel().intValue() == 0) return null;
		return monta(item, "1", digitos, ordem);
	}

	private static String monta(Ab50 item, String numero, int digitos, int ordem) {
		StringBuilder n = new StringBuilder(numero);
		while (digitos > 0 && n.length() < digitos) n.insert(0, '0');
		return ordem == 1 && item.getAb50codigo() != null ? item.getAb50codigo().trim() + n : n.toString();
	}
}
