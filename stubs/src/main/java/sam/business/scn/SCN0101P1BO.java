// Stand-in for the core library's SCN0101P1BO (business units: inserting items into the units of a group).
package sam.business.scn;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.scn.Db01;

public class SCN0101P1BO extends ProcessoMultitec {

	/** Inserts each row of the map (item, formula, unit price, quantity, cost centre, nature, validity) into every unit of the group in the range. */
	public void insereItens(Long idAb35, ParametrosWhere whereAb36, MultiMap itens) {
		List<Ab36> unidades = RootDAO.factory.getAb36DAO().findBetweenIniFin(idAb35, whereAb36);
		RootDAO<Db01> dao = RootDAO.factory.getDb01DAO();
		dao.beginTransaction();
		try {
			for (Ab36 ab36 : unidades) {
				for (int i = 0; i < itens.size(); i++) {
					Db01 db01 = new Db01();
					db01.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
					db01.setAb36(ab36);
					db01.setAb50((Ab50) itens.getValueAt(i, "ab50Item"));
					db01.setDb01formula(itens.getValorInteger(i, "formula"));
					db01.setDb01unit(itens.getValorDecimal(i, "unitario"));
					db01.setDb01qt(itens.getValorDecimal(i, "quantidade"));
					db01.setAb20((Ab20) itens.getValueAt(i, "ab20"));
					db01.setAb40((Ab40) itens.getValueAt(i, "ab40"));
					db01.setDb01dti(itens.getValorDate(i, "vigenciaI"));
					db01.setDb01dtf(itens.getValorDate(i, "vigenciaF"));
					dao.saveOrUpdate(db01);
				}
			}
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}
}
