// Stand-in for the core library's SRF0201P4P2BO: records which company unit each of the supplier's units is (Ab562 of the entity's Ab56).
package sam.business.srf;

import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.vo.cgs.Ab56;
import sam.vo.cgs.Ab562;

public class SRF0201P4P2BO extends ProcessoMultitec {

	/** Rows uCom (the supplier's unit), unidSAM (the company's unit): each replaces the unit's former link. */
	public void gravarUnidadesExternas(MultiMap unidades, Long idAb80) {
		Ab56 ab56 = DadosEntidadeExterna.de(idAb80);
		for (int i = 0; i < unidades.size(); i++) {
			String ext = unidades.getValorString(i, "uCom");
			String sam = unidades.getValorString(i, "unidSAM");
			if (ext == null || sam == null) continue;
			Ab562 link = null;
			for (Ab562 a : ab56.getAb562s()) if (ext.equals(a.getAb562unident())) link = a;
			if (link == null) {
				link = new Ab562();
				link.setAb562unident(ext);
				ab56.addToAb562s(link);
			}
			link.setAb562unidsam(sam);
		}
		DadosEntidadeExterna.salva(ab56);
	}
}
