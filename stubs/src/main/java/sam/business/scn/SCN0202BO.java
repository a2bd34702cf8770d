// Stand-in for the core library's SCN0202BO (business units: recording the sale entries of the units, with their stock exits).
package sam.business.scn;

import java.util.List;

import sam.business.sce.Bc02BO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab59;
import sam.vo.scn.Db10;
import sam.vo.sce.Bc02;

public class SCN0202BO extends ProcessoMultitec {

	/** Saves each entry with the next entry number; when baixarEstoque, each one also moves the stock with the movement code and cost centre (db10sce 1). */
	public void gravarLancamentos(List lancamentos, boolean baixarEstoque, Ab59 ab59, Ab20 ab20) throws Exception {
		RootDAO<Db10> dao = RootDAO.factory.getDb10DAO();
		dao.beginTransaction();
		try {
			for (Object o : lancamentos) {
				Db10 db10 = (Db10) o;
				if (db10.getAa65() == null) db10.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
				if (db10.getDb10lct() == null) db10.setDb10lct(RootDAO.factory.getDb10DAO().findProximoLcto());
				db10.setDb10sce(baixarEstoque ? 1 : 0);
				dao.saveOrUpdate(db10);
				if (baixarEstoque) {
					Bc02 bc02 = new Bc02();
					bc02.setAb50ByBc02item(db10.getAb50());
					bc02.setBc02data(db10.getDb10data());
					bc02.setBc02dtemis(db10.getDb10data());
					bc02.setAb59(ab59);
					bc02.setBc02mov(ab59 == null || ab59.getAb59mov() == null ? 1 : ab59.getAb59mov());
					bc02.setBc02descrmov(ab59 == null ? null : ab59.getAb59descr());
					bc02.setAb20(ab20);
					bc02.setAb19(db10.getAb19());
					bc02.setAb36(db10.getAb36());
					bc02.setAb80ByBc02ent(db10.getAb80ByDb10ent());
					bc02.setBc02qt(db10.getDb10qt());
					new Bc02BO().gravarMovimento(bc02);
				}
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
