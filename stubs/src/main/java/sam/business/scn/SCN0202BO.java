// Stand-in for the core library's SCN0202BO (business units: recording the sale entries of the units, with their stock exits).
package sam.business.scn;

import java.util.List;

import sam.business.spv.SPV0201BO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab59;
import sam.vo.scn.Db10;

public class SCN0202BO extends ProcessoMultitec {

	/** Saves each entry with the next entry number; when baixarEstoque, each one also moves the stock with the movement code and stock cost centre (SPV0201BO.baixarEstoque, db10sce 1); without a code no stock moves and the entries stay unsent (db10sce 0). */
	public void gravarLancamentos(List lancamentos, boolean baixarEstoque, Ab59 ab59, Ab20 ab20) throws Exception {
		RootDAO<Db10> dao = RootDAO.factory.getDb10DAO();
		dao.beginTransaction();
		try {
			for (Object o : lancamentos) {
				Db10 db10 = (Db10) o;
				if (db10.getAa65() == null) db10.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
				if (db10.getDb10lct() == null) db10.setDb10lct(RootDAO.factory.getDb10DAO().findProximoLcto());
				db10.setDb10sce(0);
				if (baixarEstoque) SPV0201BO.baixarEstoque(db10, ab59, ab20);
				dao.saveOrUpdate(db10);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
