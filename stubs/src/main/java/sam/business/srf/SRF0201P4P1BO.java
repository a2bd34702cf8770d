// Stand-in for the core library's SRF0201P4P1BO: records which company item each of the supplier's item codes is (Ab561 of the entity's Ab56).
package sam.business.srf;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.vo.cgs.Ab56;
import sam.vo.cgs.Ab561;

public class SRF0201P4P1BO extends ProcessoMultitec {

	/** Rows cProd (the supplier's code), ab50id (the company's item): each replaces the code's former link. */
	public void gravarItensFornecedor(MultiMap itens, Long idAb80) {
		Ab56 ab56 = DadosEntidadeExterna.de(idAb80);
		for (int i = 0; i < itens.size(); i++) {
			String cod = itens.getValorString(i, "cProd");
			Long id = itens.getValorLong(i, "ab50id");
			if (cod == null || id == null) continue;
			Ab561 link = null;
			for (Ab561 a : ab56.getAb561s()) if (cod.equals(a.getAb561itement())) link = a;
			if (link == null) {
				link = new Ab561();
				link.setAb561itement(cod);
				ab56.addToAb561s(link);
			}
			link.setAb50(RootDAO.factory.getAb50DAO().get(id));
		}
		DadosEntidadeExterna.salva(ab56);
	}
}
